package com.landaria.app.hotel.contract

import lib.mvp.presenter.base.contract.LocalDictParser
import com.landaria.app.destination.poi.model.CommonCommentWrappedData
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.ptrlm.PtrLoadMoreHelper

interface HotelReviewsListContract {

    interface Presenter : LocalDictParser{
        /**
         * Refresh and load-more share one helper type, and both are keyed by hotelId.
         */
        fun refreshComments(loadMoreHelper: PtrLoadMoreHelper, hotelId: String)
        fun loadMoreComments(helper: PtrLoadMoreHelper, hotelId: String)
    }

    interface View : BaseView {
        fun onReviewsListResult(data: CommonCommentWrappedData)
    }
}
