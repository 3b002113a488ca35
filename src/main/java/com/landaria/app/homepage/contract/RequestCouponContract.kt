/*
 * MVP contract for submitting a coupon request as a parameter map; the view receives a nullable
 * string result.
 */
package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.core.mvp.view.BaseView

interface RequestCouponContract {
    interface View : BaseView {
        fun onRequestCouponResult(result: String?)
    }

    interface Presenter : IPresenter {
        fun postCouponRequest(params: Map<String, Any>)
    }
}
