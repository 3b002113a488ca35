/*
 * Copies the hotel detail from the launching intent into a HotelSummaryActivity when ARouter calls
 * inject with that activity as the target.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.landaria.app.hotel.model.HotelDetail

class `HotelSummaryActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as HotelSummaryActivity

        // If the extra is missing, mHotelDetail stays unassigned, and any later read of that
        // lateinit field throws.
        substitute.intent.getParcelableExtra<HotelDetail>("mHotelDetail")?.let { substitute.mHotelDetail = it }
    }
}
