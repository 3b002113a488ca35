/*
 * Loads the nearby POI list from mDs and passes it to the view with 200, or an empty list with
 * errorCode when the request fails.
 */
package com.landaria.app.destination.poi.poi.presenter

import com.landaria.app.destination.poi.poi.contract.GetNearbyPoiListContract

/**
 * 获取周边景点列表的逻辑处理
 */
class GetNearbyPoiListPresenter : BasePoiPresenter<GetNearbyPoiListContract.View>(),
    GetNearbyPoiListContract.Presenter {

    /**
     * Public vars, so callers may change the codes the view gets; an empty list sent with 200
     * still means success.
     */
    var successCode = 200
    var errorCode = 400

    override fun getPoiDetailsListData(map: Map<String, Any>) {

        val sources = mDs.getNearbyPoiListData(map)

        validateEmptyData()

        fetch(sources).apply {
            setOnSuccess {
                mView.onPoiListResult(it.poiDetailsBeans, successCode)
            }
            setOnBizError {
                mView.onPoiListResult(mutableListOf(), errorCode)
            }
            setOnError {
                mView.onPoiListResult(mutableListOf(), errorCode)
            }
        }.execute()

    }

}
