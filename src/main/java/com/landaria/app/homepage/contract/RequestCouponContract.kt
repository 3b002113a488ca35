package com.landaria.app.homepage.contract

import lib.core.mvp.presenter.base.LocalDictParser
import com.landaria.core.mvp.view.BaseView

interface RequestCouponContract {
    interface View : BaseView {
        /**
         * The result text may be null.
         */
        fun onRequestCouponResult(result: String?)
    }

    interface Presenter : LocalDictParser {
        fun postCouponRequest(params: Map<String, Any>)
    }
}
