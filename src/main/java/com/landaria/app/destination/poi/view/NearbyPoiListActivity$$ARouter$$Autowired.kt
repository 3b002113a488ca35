package com.landaria.app.destination.poi.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NearbyPoiListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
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
