package com.landaria.app.homepage.presenter

import com.blankj.utilcode.util.LogUtils
import com.landaria.app.homepage.contract.CouponContract
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.core.definition.PairConsumer

class DialogHomePageCouponPresenter :
    BaseHomePagePresenter<CouponContract.View>(),
    CouponContract.Presenter {

    /**
     * 空Model
     */
    private val emptyData = CouponInfo(
            content = ArrayList(),
            totalElements = 0
    )

    /**
     * 获得优惠券列表数据
     */
    override fun getCouponListData(paramMap: Map<String, Any>) {
        LogUtils.e()
    }

    override fun getCouponListData(paramMap: Map<String, Any>, callback: PairConsumer<CouponInfo?, Int>?) {
        val observable = mDs.getCouponListByCityData(paramMap)
        fetch(observable).apply {
            // Success passes the returned data with code 200.
            setOnSuccess { data: CouponInfo -> callback?.accept(data, 200) }
            // Business and network errors both hand back the same empty model with code 0, so
            // callers can tell failure from success only by the code.
            setOnBizError { callback?.accept(emptyData, 0) }
            setOnError { callback?.accept(emptyData, 0) }
        }.execute()
    }
}
