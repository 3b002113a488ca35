/*
 * Copies HotelDetailActivity's routed fields out of its launching intent when inject is called.
 * The hotel ID and name keep their current values if those extras are missing.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.landaria.app.hotel.model.CheckinCheckoutDate

class `HotelDetailActivity$$ARouter$$Autowired` :
    ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any object other than a HotelDetailActivity makes this cast throw.
        val substitute = target as HotelDetailActivity

        substitute.mHotelID = substitute.intent.getLongExtra(
            "mHotelID", substitute.mHotelID
        )

        substitute.mHotelName =
            substitute.intent.getStringExtra("mHotelName") ?: substitute.mHotelName

        // The date extra is cast directly, with no fallback value.
        substitute.mInOutDate = substitute.intent.getSerializableExtra("mInOutDate") as CheckinCheckoutDate
    }
}
