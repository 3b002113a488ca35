/*
 * Fetches the coupon city list and claims a coupon by id, relaying each result to the view. It
 * extends the mine module's presenter and uses its mDS source, not the home page mDs. Failures in
 * either call reach the view as empty values: an empty list, or a default ReceiverCoupon.
 */
package com.landaria.app.homepage.presenter

import com.landaria.app.mine.beans.ReceiverCoupon
import com.landaria.app.mine.contract.CouponCenterContract
import com.landaria.app.mine.presenter.BaseMinePresenter

class CouponCenterPresenter : BaseMinePresenter<CouponCenterContract.View>(),
        CouponCenterContract.Presenter {
    override fun getCouponCityList() {
        val sources = mDS.getCouponCity()
        // Called in both methods after the request is built and before fetch runs it.
        validateEmptyData()

        fetch(sources)
                .setOnSuccess { data ->
                    if (data.isNotEmpty()) {
                        mView.onCouponCityListResult(data)
                    } else {
                        mView.onCouponCityListResult(ArrayList())
                    }
                }
                .setOnBizError {
                    mView.onCouponCityListResult(ArrayList())
                }
                .setOnError {
                    mView.onCouponCityListResult(ArrayList())
                }
                .execute()
    }

    override fun postCouponById(couponId: String) {
        val sources = mDS.postCouponById(couponId)
        validateEmptyData()

        fetch(sources)
                .setOnSuccess { data ->
                    mView.onReceiveCouponResult(data)
                }
                .setOnBizError {
                    // A default ReceiverCoupon stands for failure; no status code accompanies it.
                    mView.onReceiveCouponResult(ReceiverCoupon())
                }
                .setOnError {
                    mView.onReceiveCouponResult(ReceiverCoupon())
                }
                .execute()
    }
}
