package com.landaria.app.hotel.view.activity

import a.a.a.a.b.d.e_2
import a.a.a.a.b.e.h
import a.a.a.a.c.a_2

class `HotelPictureListActivity$$ARouter$$Autowired` : h {
    private var serializationService: e_2? = null

    override fun inject(target: Any) {
        serializationService = a_2.b().a(e_2::class.java)

        val substitute = target as HotelPictureListActivity

        // The key must match the extra name the caller put on the intent.
        substitute.hotelDetail = substitute.intent.getParcelableExtra("hotelDetail")
    }
}
