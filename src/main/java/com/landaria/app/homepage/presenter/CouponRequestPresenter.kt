/*
 * Posts a coupon request built from a parameter map and hands the view the returned string, or an
 * empty string if either error handler runs.
 */
package com.landaria.app.homepage.presenter

import com.landaria.app.homepage.contract.RequestCouponContract

class CouponRequestPresenter : BaseHomePagePresenter<RequestCouponContract.View>(),
        RequestCouponContract.Presenter {
    override fun postCouponRequest(paramMap: Map<String, Any>) {
        val sources = mDs.postCouponRequest(paramMap)

        fetch(sources)
                .setOnSuccess(mView::onRequestCouponResult)
                .setOnBizError {
                    // 出错的话，就是默认传回空值
                    mView.onRequestCouponResult("")
                }
                .setOnError {
                    // Both error kinds send the same empty string, which the view cannot tell
                    // apart from an empty success value.
                    mView.onRequestCouponResult("")
                }
                .execute()
    }
}
