package com.landaria.app.destination.poi.view

import a.a.a.a.b.d.e_2
import a.a.a.a.b.e.h
import a.a.a.a.c.a_2

class `NearbyPoiListActivity$$ARouter$$Autowired` : h {
    private var serializationService: e_2? = null
    override fun inject(target: Any?) {
        serializationService = a_2.b().a(e_2::class.java)
        val substitute = target as NearbyPoiListActivity
        // Each extra is read under the same key as the field it fills; these run before initData
        // builds paramMap from them.
        substitute.mType = substitute.intent.getStringExtra("mType")
        substitute.mTitle = substitute.intent.getStringExtra("mTitle")
        substitute.mLat = substitute.intent.getStringExtra("mLat")
        substitute.mLng = substitute.intent.getStringExtra("mLng")
        substitute.poiId = substitute.intent.getStringExtra("poiId")
    }
}
