/*
 * Fills NearbyPoiListActivity's query fields from the string extras of the intent that launched
 * it, when ARouter calls inject on that activity.
 */
package com.landaria.app.destination.poi.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NearbyPoiListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NearbyPoiListActivity
        // Each extra key matches its field name; a missing extra gives null, so the let is skipped
        // and the field keeps its empty-string default.
        substitute.intent.getStringExtra("mType")?.let { substitute.mType = it }
        substitute.intent.getStringExtra("mTitle")?.let { substitute.mTitle = it }
        substitute.intent.getStringExtra("mLat")?.let { substitute.mLat = it }
        substitute.intent.getStringExtra("mLng")?.let { substitute.mLng = it }
        substitute.intent.getStringExtra("poiId")?.let { substitute.poiId = it }
    }
}
