/*
 * Fills routed extras into SearchFootPrintListActivity by copying the "mTitle" string extra into
 * its field. The target must be that activity or the cast throws, and inject must run before
 * mTitle is read.
 */
package com.landaria.app.destination.ugc.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `SearchFootPrintListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchFootPrintListActivity
        substitute.mTitle = substitute.intent.getStringExtra("mTitle")
    }
}
