/*
 * Looks up cities by keyword through mDS and answers the view with a list on every path. Non-empty
 * results pass through unchanged, while empty results and any failure become a new empty
 * ArrayList.
 */
package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.SearchDfCityContract

class SearchDfCityPresenter :
    BaseHotelPresenter<SearchDfCityContract.View>(),
    SearchDfCityContract.Presenter {

    override fun searchCityList(keyword: String) {

        val sources = mDS.searchDfCityList(keyword)
        fetch(sources)
            .setOnSuccess {
                if (it.isNotEmpty()) {
                    mView.onSearchCityResult(it)
                } else {
                    mView.onSearchCityResult(ArrayList())
                }
            }
            .setOnBizError {
                mView.onSearchCityResult(ArrayList())
            }
            .setOnError {
                mView.onSearchCityResult(ArrayList())
            }
            .execute()
    }

}
