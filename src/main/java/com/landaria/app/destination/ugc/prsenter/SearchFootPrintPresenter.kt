/*
 * Fetches footprint search results from mDs for a parameter map and reports them to the view with
 * a status code. Success gives the result's footPrintMap with successCode; either kind of failure
 * gives an empty ArrayList with errorCode.
 */
package com.landaria.app.destination.ugc.prsenter

import com.landaria.app.destination.ugc.contract.SearchFootprintContract

/**
 * 此类描述的是：搜索足迹
 */
class SearchFootPrintPresenter : BaseUgcPresenter<SearchFootprintContract.View>(), SearchFootprintContract.Presenter {

    /**
     * Both codes are internal vars, so other code in the module can change what the view receives.
     */
    internal var successCode = 200
    internal var errorCode = 400

    override fun getSearchFootPrintData(map: Map<String, *>) {
        // The cast is unchecked because of type erasure, so any map's values pass through as Any.
        val sources = mDs.getSearchFootPrintData(map as Map<String, Any>)
        fetch(sources).let {
            it.setOnSuccess { it ->
                mView.onSearchFootPrintResult(it.footPrintMap, successCode)
            }
            it.setOnBizError {
                mView.onSearchFootPrintResult(ArrayList(), errorCode)
            }
            it.setOnError {
                mView.onSearchFootPrintResult(ArrayList(), errorCode)
            }
            it.execute()
        }
    }
}
