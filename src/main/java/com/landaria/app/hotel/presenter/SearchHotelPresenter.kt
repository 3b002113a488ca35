/*
 * Runs hotel keyword searches through mDS, reusing one SearchHotelParams object across calls.
 * openDataFetching must run first, because it creates mParams and both searchHotel and
 * refreshHotels dereference it with !!. A search stores the keyword and then refreshes from page
 * 0. Any failure or empty response reaches the view as a fresh SearchHotelResponse.
 */
package com.landaria.app.hotel.presenter

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.landaria.app.hotel.contract.SearchHotelContract
import com.landaria.app.hotel.model.pojo.SearchHotelParams
import com.landaria.app.hotel.model.pojo.SearchHotelResponse

class SearchHotelPresenter : BaseHotelPresenter<SearchHotelContract.View>(),
    SearchHotelContract.Presenter {

    private var mPage: Int = 0
    private var mParams: SearchHotelParams? = null

    override fun openDataFetching() {
        super.openDataFetching()
        initParams()
    }

    private fun initParams() {
        mParams = SearchHotelParams(mPage)
    }

    override fun searchHotel(keyword: String, disableCommonLoadingView: Boolean) {
        // A null or empty keyword is ignored, leaving mParams and the view untouched.
        if (StringUtils.isEmpty(keyword)) {
            return
        }
        mParams!!.keyword = keyword
        refreshHotels(disableCommonLoadingView)
    }

    override fun refreshHotels(disableCommonLoadingView: Boolean) {
        mPage = 0
        mParams!!.setPage(0)
        val source = mDS.getSearchHotelList(mParams)
        fetch(source)
            .setOnSuccess {
                if (ObjectUtils.isEmpty(it)) {
                    mView.onSearchHotelResult(SearchHotelResponse())
                } else {
                    mView.onSearchHotelResult(it)
                }
            }
            .setOnBizError {
                mView.onSearchHotelResult(SearchHotelResponse())
            }
            .setOnError {
                mView.onSearchHotelResult(SearchHotelResponse())
            }
            .execute()
    }
}
