/*
 * Fills HotelRefundProgressActivity's order ID from the launching intent's "mOrderID" string extra
 * when ARouter calls inject. If the extra is absent, the field stays uninitialized.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HotelRefundProgressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast is unchecked, so target must be a HotelRefundProgressActivity.
        val substitute = target as HotelRefundProgressActivity

        substitute.intent.getStringExtra("mOrderID")?.let { substitute.mOrderID = it }
    }
}
