package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.core.definition.PairConsumer
import com.landaria.core.mvp.view.BaseView

interface CouponContract {
    interface View : BaseView {
        /**
         * couponInfo may be null; state is 200 on success and 0 on failure.
         */
        fun onCouponListResult(couponInfo: CouponInfo?, state: Int)
    }

    interface Presenter : IPresenter {
        fun getCouponListData(params: Map<String, Any>)
        /**
         * This overload also takes an optional callback that receives the coupon info and its
         * state.
         */
        fun getCouponListData(params: Map<String, Any>, callback: PairConsumer<CouponInfo?, Int>?)
    }
}
