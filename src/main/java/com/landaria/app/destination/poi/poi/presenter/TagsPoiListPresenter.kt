/*
 * Fetches the tags for the POI list, with no parameters, and sends them to the view with 200, or
 * an empty list with 400 on either failure.
 */
package com.landaria.app.destination.poi.poi.presenter

import com.landaria.app.destination.poi.poi.contract.TagsPoiListContract

/**
 * 景点列表标签的逻辑处理
 */
class TagsPoiListPresenter : BasePoiPresenter<TagsPoiListContract.View>(), TagsPoiListContract.Presenter {

    /**
     * Public vars, so a caller can change the codes reported.
     */
    var successCode = 200
    var errorCode = 400

    override fun getTagsInPoiListData() {

        val sources = mDs.getPoiListTagsData()

        fetch(sources).apply {
            setOnSuccess {
                mView.onPoiListTagsResult(it, successCode)
            }
            setOnBizError {
                mView.onPoiListTagsResult(mutableListOf(), errorCode)
            }
            setOnError {
                mView.onPoiListTagsResult(mutableListOf(), errorCode)
            }
        }.execute()


    }
}
