package com.landaria.app.hotel.view.activity

import a.a.a.a.b.d.e_2
import a.a.a.a.b.e.h
import a.a.a.a.c.a_2

import com.landaria.app.hotel.model.HotelDetail

class `HotelSummaryActivity$$ARouter$$Autowired` : h {

    private var serializationService: e_2? = null

    override fun inject(target: Any) {
        serializationService = a_2.b().a(e_2::class.java)

        val substitute = target as HotelSummaryActivity

        // Reads the extra under the key "mHotelDetail"; a null extra leaves the field unassigned.
        substitute.intent.getParcelableExtra<HotelDetail>("mHotelDetail")?.let { substitute.mHotelDetail = it }
    }
}
