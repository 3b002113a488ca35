/*
 * Loads the local must-visit POI list and reports it to the view with a status code: 200 on
 * success, or 400 with an empty list on either failure callback.
 */
package com.landaria.app.destination.poi.poi.presenter

import com.landaria.app.destination.poi.poi.contract.GetLocalShouldExperienceContract

/**
 * 本地必游的逻辑处理
 */
class GetLocalShouldExperiencePresenter : BasePoiPresenter<GetLocalShouldExperienceContract.View>(), GetLocalShouldExperienceContract.Presenter {

    override fun getPoiDetailsListData(map: Map<String, Any>) {

        val successCode = 200
        val errorCode = 400

        val source = mDs.getPoiIdShouldExperienceList(map)

        // Runs after the request source is built and before fetch executes it.
        validateEmptyData()

        fetch(source).apply {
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
