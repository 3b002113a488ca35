/*
 * Declares the points-record contract: the presenter takes a free-form parameter map, and the view
 * receives the record together with an integer status code.
 */
package com.landaria.app.mine.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.mine.beans.IntegralRecord
import com.landaria.core.mvp.view.BaseView

/**
 * @description : 用户积分记录
 */
interface IntegralRecordContract {

    interface Presenter : IPresenter {
        fun getUserIntegralRecord(params: Map<String, Any>)
    }

    interface View : BaseView {
        fun onUserIntegralRecordResult(record: IntegralRecord, code: Int)
    }
}
