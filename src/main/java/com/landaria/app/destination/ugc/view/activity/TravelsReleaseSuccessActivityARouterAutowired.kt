/*
 * Fills ARouter autowired fields of TravelsReleaseSuccessActivity. inject looks up the
 * SerializationService, casts the target, and sets mIsDraft from the "mIsDraft" intent extra,
 * keeping the current value when the extra is absent.
 */
package com.landaria.app.destination.ugc.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelsReleaseSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TravelsReleaseSuccessActivity
        substitute.mIsDraft = substitute.intent.getBooleanExtra("mIsDraft", substitute.mIsDraft)
    }
}
