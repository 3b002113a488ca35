/*
 * Loads a POI's statistics, its comment list, its hot comments and the current user's comment,
 * each through its own repository call and fetch. Every method calls validateEmptyData before
 * building the request. It then reports success data with 200, or an empty placeholder with
 * errorCode on either failure callback. Statistics results carry no code.
 */
package com.landaria.app.destination.poi.poi.presenter

import com.landaria.app.destination.poi.model.CommonStatistics
import com.landaria.app.destination.poi.poi.contract.PoiCommentListContract
import com.landaria.app.destination.ugc.beans.CommentInfoBean

/**
 * 景点相关评论的逻辑处理
 */
class PoiCommentListPresenter : BasePoiPresenter<PoiCommentListContract.View>(),
    PoiCommentListContract.Presenter {

    /**
     * Set to 0 rather than the 400 the POI list presenters use; public, so callers can change it.
     */
    var errorCode = 0
    var successCode = 200
    /**
     * One shared instance is passed on every statistics failure, so any change the view makes to
     * it carries over to later failures.
     */
    var emptyData = CommonStatistics()

    override fun getPoiStatesData(poiId: String) {

        validateEmptyData()

        val sources = mDs.getPoiStatesData(poiId)
        fetch(sources).apply {
            setOnSuccess {
                mView.onPoiStatesResult(it)
            }
            setOnBizError {
                mView.onPoiStatesResult(emptyData)
            }
            setOnError {
                mView.onPoiStatesResult(emptyData)
            }
        }.execute()
    }

    override fun getPoiCommentListData(map: Map<String, Any>, poiId: String) {

        validateEmptyData()

        // poiId comes first here, the reverse of this method's parameter order.
        val source = mDs.getPoiCommentListData(poiId, map)
        fetch(source).apply {
            setOnSuccess {
                mView.onPoiCommentListResult(it.mCommentList, successCode)
            }
            setOnBizError {
                mView.onPoiCommentListResult(mutableListOf(), errorCode)
            }
            setOnError {
                mView.onPoiCommentListResult(mutableListOf(), errorCode)
            }
        }.execute()
    }

    override fun getHotCommentListData(map: Map<String, Any>) {
        validateEmptyData()

        val source = mDs.getHotCommentData(map)
        fetch(source).apply {
            setOnSuccess {
                mView.onHotCommentListResult(it.mCommentList, successCode)
            }
            setOnBizError {
                mView.onHotCommentListResult(mutableListOf(), errorCode)
            }
            setOnError {
                mView.onHotCommentListResult(mutableListOf(), errorCode)
            }
        }.execute()

    }

    override fun getCurrentUserCommentData(map: Map<String, Any>) {
        validateEmptyData()

        val source = mDs.getSingleCommentData(map)
        fetch(source).apply {
            setOnSuccess {
                mView.onCurrentUserCommentResult(it, successCode)
            }
            setOnBizError {
                // A fresh CommentInfoBean on each failure, unlike the shared emptyData used for
                // statistics.
                mView.onCurrentUserCommentResult(CommentInfoBean(), errorCode)
            }
            setOnError {
                mView.onCurrentUserCommentResult(CommentInfoBean(), errorCode)
            }
        }.execute()
    }

}
