/*
 * Declares three coupon-list requests, each taking a parameter map. Each is answered by its own
 * view callback with a CouponInfo and an integer code, so the view knows which request a result
 * belongs to.
 */
package com.landaria.app.mine.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.core.mvp.view.BaseView

/**
 * @description : MineCouponContract
 */
interface MineCouponContract {

    interface Presenter : IPresenter {
        fun getMineCoupon(paramMap: Map<String, Any>)
        fun getMineExpiredCoupon(paramMap: Map<String, Any>)
        fun getTotalMineCoupon(paramMap: Map<String, Any>)
    }

    interface View : BaseView {
        fun onMineCouponResult(data: CouponInfo, code: Int)
        fun onMineExpiredCouponResult(data: CouponInfo, code: Int)
        fun onTotalMineCouponResult(data: CouponInfo, code: Int)
    }
}
