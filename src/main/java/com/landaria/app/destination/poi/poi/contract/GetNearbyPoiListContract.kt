package com.landaria.app.destination.poi.poi.contract

import com.landaria.core.mvp.presenter.IPresenter

import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.core.mvp.view.BaseView

/**
 * Declares a view and presenter pair for fetching POI details. The presenter takes a parameter map
 * and the view gets the list with an Int type, the same shape as the other POI list contract.
 */
interface GetNearbyPoiListContract {
    interface View : BaseView {
        fun onPoiListResult(result: List<PoiDetailsBean>, type: Int)
    }

    interface Presenter : IPresenter {
        fun getPoiDetailsListData(parameters: Map<String, Any>)
    }
}
