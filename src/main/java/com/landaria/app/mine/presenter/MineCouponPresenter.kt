/*
 * Fetches the user's coupons for three view slots: current, expired and total. All three use the
 * same data-source call and differ only in the parameter map passed in and the view callback used.
 * Success passes the fetched CouponInfo on with code 200. Both error kinds pass on a newly built
 * CouponInfo holding an empty list and 0, with code 0.
 */
package com.landaria.app.mine.presenter

import com.landaria.app.homepage.model.CouponInfo
import com.landaria.app.mine.contract.MineCouponContract

/**
 * @description : MineCouponPresenter
 */
class MineCouponPresenter : BaseMinePresenter<MineCouponContract.View>(), MineCouponContract.Presenter {

    override fun getMineCoupon(paramMap: Map<String,Any>) {
        val fetcher = fetch(mDS.getMineCouponList(paramMap))

        fetcher.setOnSuccess {
            mView.onMineCouponResult(it, 200)
        }

        fetcher.setOnBizError {
            // Business errors and general errors produce the same empty result, so the view cannot
            // tell them apart.
            mView.onMineCouponResult(CouponInfo(ArrayList(), 0), 0)
        }

        fetcher.setOnError {
            mView.onMineCouponResult(CouponInfo(ArrayList(), 0), 0)
        }
        fetcher.execute()
    }

    override fun getMineExpiredCoupon(paramMap: Map<String,Any>) {
        // This is the same data-source call as in getMineCoupon, so which coupons come back
        // depends only on paramMap.
        val fetcher = fetch(mDS.getMineCouponList(paramMap))

        fetcher.setOnSuccess {
            mView.onMineExpiredCouponResult(it, 200)
        }

        fetcher.setOnBizError {
            mView.onMineExpiredCouponResult(CouponInfo(ArrayList(), 0), 0)
        }

        fetcher.setOnError {
            mView.onMineExpiredCouponResult(CouponInfo(ArrayList(), 0), 0)
        }
        fetcher.execute()
    }

    override fun getTotalMineCoupon(paramMap: Map<String,Any>) {
        // The totals request also goes through getMineCouponList; its result reaches
        // onTotalMineCouponResult.
        val fetcher = fetch(mDS.getMineCouponList(paramMap))

        fetcher.setOnSuccess {
            mView.onTotalMineCouponResult(it, 200)
        }

        fetcher.setOnBizError {
            mView.onTotalMineCouponResult(CouponInfo(ArrayList(), 0), 0)
        }

        fetcher.setOnError {
            mView.onTotalMineCouponResult(CouponInfo(ArrayList(), 0), 0)
        }
        fetcher.execute()
    }
}
