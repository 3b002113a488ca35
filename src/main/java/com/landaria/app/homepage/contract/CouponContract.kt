package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.core.definition.PairConsumer
import com.landaria.core.mvp.view.BaseView

interface CouponContract {
    interface View : BaseView {
        /**
         * couponInfo may be null; page tells the view which page of coupons arrived.
         */
        fun onCouponListResult(couponInfo: CouponInfo?, page: Int)
    }

    interface Presenter : IPresenter {
        fun getCouponListData(params: Map<String, Any>)
        /**
         * This overload also takes an optional callback that receives the coupon info and its
         * page.
         */
        fun getCouponListData(params: Map<String, Any>, callback: PairConsumer<CouponInfo?, Int>?)
    }
}
