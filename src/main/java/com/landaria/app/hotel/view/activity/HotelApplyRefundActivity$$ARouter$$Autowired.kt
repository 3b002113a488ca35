/*
 * Copies the order passed as the "mOrderInfo" Parcelable intent extra into
 * HotelApplyRefundActivity when ARouter calls inject on it.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.landaria.app.hotel.model.HotelOrderInfo

/**
 * 自动注入路由参数
 */
class `HotelApplyRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HotelApplyRefundActivity

        // If the extra is absent, the assignment is skipped and the lateinit mOrderInfo stays
        // unset, so the activity's later reads of it would throw.
        substitute.intent.getParcelableExtra<HotelOrderInfo>("mOrderInfo")?.let { substitute.mOrderInfo = it }
    }
}
