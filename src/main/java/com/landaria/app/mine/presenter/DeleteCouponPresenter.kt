/*
 * Deletes a coupon by id and reports the outcome to the view only as a code: 200 when the fetch
 * succeeds, and 0 on a business error or a general error.
 */
package com.landaria.app.mine.presenter

import com.landaria.app.mine.contract.CouponDeleteContract

/**
 * @description : DeleteCouponPresenter
 */
class DeleteCouponPresenter : BaseMinePresenter<CouponDeleteContract.View>(), CouponDeleteContract.Presenter {


    override fun deleteCoupon(couponId: String) {
        val sources = mDS.deleteCoupon(couponId)
        validateEmptyData()
        val fetcher = fetch(sources)

        fetcher.setOnSuccess {
            mView.onCouponDeleteResult(200)
        }

        fetcher.setOnBizError {
            mView.onCouponDeleteResult(0)
        }

        fetcher.setOnError {
            mView.onCouponDeleteResult(0)
        }
        // The request runs only after all three handlers are registered.
        fetcher.execute()
    }
}
