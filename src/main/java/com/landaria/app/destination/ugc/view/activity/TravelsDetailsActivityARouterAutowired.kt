/*
 * Copies the "footPrintDetailsId" and "footPrintTag" intent extras into a TravelsDetailsActivity,
 * and looks up the serialization service before doing so.
 */
package com.landaria.app.destination.ugc.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelsDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TravelsDetailsActivity
        // A missing extra keeps the field's current value, which defaults to empty.
        substitute.footPrintDetailsId = substitute.intent.getStringExtra("footPrintDetailsId") ?: substitute.footPrintDetailsId
        substitute.footPrintTag = substitute.intent.getStringExtra("footPrintTag") ?: substitute.footPrintTag
    }
}
