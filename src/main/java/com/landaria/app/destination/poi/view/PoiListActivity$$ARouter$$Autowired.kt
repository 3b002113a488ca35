/*
 * Copies the "mFrom" Int extra from the launching intent into a PoiListActivity through ARouter's
 * ISyringe injection hook.
 */
package com.landaria.app.destination.poi.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PoiListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws for a null or non-PoiListActivity target, and a missing extra leaves
        // mFrom at its current value.
        val substitute = target as PoiListActivity
        substitute.mFrom = substitute.intent.getIntExtra("mFrom", substitute.mFrom);

    }
}
