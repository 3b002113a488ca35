package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.HotelReviewsListContract
import com.landaria.core.ptrlm.PtrLoadMoreHelper

/**
 * Pages the reviews of a hotel into the list helper: refresh starts again at page 0, load-more asks
 * for the next page and steps back when it fails.
 */
class HotelCommentPresenter : BaseHotelPresenter<HotelReviewsListContract.View>(),
    HotelReviewsListContract.Presenter {
    private var mPage = 0

    override fun refreshComments(loadMoreHelper: PtrLoadMoreHelper, hotelId: String) {
        mPage = 0
        listFetch(mDS.getHotelComments(hotelId, mPage, PAGE_SIZE), loadMoreHelper).apply {
            setOnSuccess {
                loadMoreHelper.setData(it.comments)
                if (mPage + 1 >= it.totalPages) loadMoreHelper.finishLoadMove(true)
            }
        }.execute()
    }

    override fun loadMoreComments(helper: PtrLoadMoreHelper, hotelId: String) {
        val page = ++mPage
        listFetch(mDS.getHotelComments(hotelId, page, PAGE_SIZE), helper).apply {
            setOnSuccess {
                helper.addData(it.comments)
                if (page + 1 >= it.totalPages) helper.finishLoadMove(true)
            }
            setOnBizError { mPage-- }
            setOnError { mPage-- }
        }.execute()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
