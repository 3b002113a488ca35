/*
 * Pairs a view and presenter for footprint lists: the presenter is handed a list of string ids,
 * and the view receives footprint detail beans.
 */
package com.landaria.app.tools.search.contract

import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.core.mvp.view.BaseView

interface FootPrintListContract {
    interface View : BaseView{
        fun onFootPrintListResult(footPrintDetailsList : List<FootPrintDetailsBean>)
    }

    interface Presenter : com.landaria.core.mvp.presenter.IPresenter{
        fun getFootPrintListData(footPrintList : List<String>)
    }
}
