/*
 * Fills HotelSelectDateActivity's title, stay dates and source route from the launching intent
 * when ARouter calls inject. The two string fields keep their previous values when their extra is
 * missing. mInOutDate becomes null instead, and the activity's initData rejects that.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.landaria.app.hotel.model.CheckinCheckoutDate

class `HotelSelectDateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as HotelSelectDateActivity

        substitute.mTitle = substitute.intent.getStringExtra("mTitle") ?: substitute.mTitle

        substitute.mInOutDate = substitute.intent.getSerializableExtra("mInOutDate") as CheckinCheckoutDate?

        substitute.mFromRoute = substitute.intent.getStringExtra("mFromRoute") ?: substitute.mFromRoute
    }
}
