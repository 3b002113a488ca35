/*
 * Declares four requests for comment data and four matching view callbacks. The callbacks deliver
 * all comments, the current user's comment, hot comments and the statistics for a POI. Each list
 * and single-comment callback carries an Int type.
 */
package com.landaria.app.destination.poi.poi.contract

import com.landaria.core.mvp.presenter.IPresenter

import com.landaria.app.destination.poi.model.CommonStatistics
import com.landaria.app.destination.ugc.beans.CommentInfoBean
import com.landaria.core.mvp.view.BaseView

interface PoiCommentListContract {
    interface View : BaseView {
        fun onPoiCommentListResult(result: List<CommentInfoBean>, type: Int)

        fun onCurrentUserCommentResult(result: CommentInfoBean, type: Int)

        fun onHotCommentListResult(result: List<CommentInfoBean>, type: Int)

        fun onPoiStatesResult(result: CommonStatistics)
    }

    interface Presenter: IPresenter {
        /**
         * Alone among these requests, it takes a POI id as well as the parameter map.
         */
        fun getPoiCommentListData(parameters: Map<String, Any>, poiId: String)

        fun getCurrentUserCommentData(parameters: Map<String, Any>)

        fun getHotCommentListData(parameters: Map<String, Any>)

        /**
         * Needs only the POI id, and its answer comes back through onPoiStatesResult.
         */
        fun getPoiStatesData(poiId: String)
    }
}
