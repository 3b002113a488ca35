/*
 * Pairs a coupon-delete request with one view callback that receives only an integer result code,
 * not data.
 */
package com.landaria.app.mine.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.core.mvp.view.BaseView

/**
 * @description : 删除优惠券
 */
interface CouponDeleteContract {

    interface Presenter : IPresenter {
        fun deleteCoupon(couponId: String)
    }

    interface View : BaseView {

        fun onCouponDeleteResult(code: Int)
    }
}
