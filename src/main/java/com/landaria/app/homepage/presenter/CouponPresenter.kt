/*
 * Requests coupons for a city from a parameter map in two forms: one hands the result to a
 * caller-supplied callback, the other to the view. Both pair the data with a code, 200 on success
 * or 0 on failure, and failure always carries emptyData.
 */
package com.landaria.app.homepage.presenter

import com.landaria.app.homepage.contract.CouponContract
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.core.definition.PairConsumer

class CouponPresenter : BaseHomePagePresenter<CouponContract.View>(), CouponContract.Presenter {

    // 对于错误的或者没有数据的情况，发送这个空的示例
    private val emptyData =
            CouponInfo(
                    ArrayList(),
                    0
            )

    /**
     * 使用回调的方式返回结果
     */
    override fun getCouponListData(paramMap: Map<String, Any>, callback: PairConsumer<CouponInfo?, Int>?) {
        val sources = mDs.getCouponListByCityData(paramMap)

        fetch(sources)
            .setOnSuccess {
                // With a null callback, the request still runs but its result is dropped.
                callback?.accept(it, 200)
            }.setOnBizError {
                callback?.accept(emptyData, 0)
            }.setOnError {
                callback?.accept(emptyData, 0)
            }.execute()
    }

    override fun getCouponListData(paramMap: Map<String, Any>) {
        val sources = mDs.getCouponListByCityData(paramMap)

        fetch(sources)
                .setOnSuccess {
                    mView.onCouponListResult(it, 200)
                }
                .setOnBizError {
                    mView.onCouponListResult(emptyData, 0)
                }
                .setOnError {
                    mView.onCouponListResult(emptyData, 0)
                }
                .execute()
    }
}
