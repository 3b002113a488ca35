/*
 * Pairs refreshing and loading more comments for a hotel id, each driven through a
 * PtrLoadMoreHelper, with a single view callback that takes CommonCommentWrappedData.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.destination.poi.model.CommonCommentWrappedData
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.ptrlm.PtrLoadMoreHelper

interface HotelReviewsListContract {

    interface Presenter : IPresenter{
        fun refreshComments(loadMoreHelper: PtrLoadMoreHelper, hotelId: String)
        fun loadMoreComments(helper: PtrLoadMoreHelper, hotelId: String)
    }

    interface View : BaseView {
        fun onReviewsListResult(data: CommonCommentWrappedData)
    }
}
