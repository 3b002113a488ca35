/*
 * Declares the coupon-center contract: the presenter can load the city coupon list or claim a
 * coupon by id. Each request answers through its own view callback.
 */
package com.landaria.app.mine.contract

import com.landaria.app.mine.beans.CouponCity
import com.landaria.app.mine.beans.ReceiverCoupon
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.mvp.presenter.IPresenter

/**
 * @description : 优惠劵中心请求
 */
interface CouponCenterContract {

    interface Presenter: IPresenter {

        fun getCouponCityList()
        fun postCouponById(id: String)
    }
    interface View : BaseView {

        fun onCouponCityListResult(bean: List<CouponCity>)
        fun onReceiveCouponResult(coupon: ReceiverCoupon)
    }
}
