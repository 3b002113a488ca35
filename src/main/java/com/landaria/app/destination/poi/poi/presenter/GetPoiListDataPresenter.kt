/*
 * Loads POI detail lists, either plain or tied to a footprint, and hands them to the view without
 * a status code. Both failure callbacks pass null, so the view can tell a failure from an empty
 * result only by null.
 */
package com.landaria.app.destination.poi.poi.presenter

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.destination.poi.poi.contract.GetPoiListContract

class GetPoiListDataPresenter : BasePoiPresenter<GetPoiListContract.View>(), GetPoiListContract.Presenter {


    override fun getPoiDetailsListData(map: Map<String, Any>) {
        val data = mDs.getPoiDetailsList(map)
        fetch(data).apply {
            setOnSuccess {
                mView.onPoiListResult(it.poiDetailsBeans)

            }
            setOnBizError {
                mView.onPoiListResult(null)
            }
            setOnError {
                mView.onPoiListResult(null)
            }
        }.execute()
    }

    override fun getFootprintRelatedPoiDetailsListData(
        map: Map<String, Any>,
        footPrintId: String
    ) {
        LogUtils.d("getPoiDetailsListData--footPrintId--$footPrintId")
        LogUtils.d("getPoiDetailsListData--map--$map")
        // Uses the getPoiDetailsList overload that also takes footPrintId; the success and failure
        // handling match getPoiDetailsListData.
        val data = mDs.getPoiDetailsList(map, footPrintId)

        fetch(data).apply {
            setOnSuccess {
                LogUtils.d("getPoiDetailsListData----${it.poiDetailsBeans.size}")
                mView.onPoiListResult(it.poiDetailsBeans)

            }
            setOnBizError {
                mView.onPoiListResult(null)
            }
            setOnError {
                mView.onPoiListResult(null)
            }
        }.execute()
    }
}
