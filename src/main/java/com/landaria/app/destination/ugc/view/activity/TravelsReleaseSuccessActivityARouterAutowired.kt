package com.landaria.app.destination.ugc.view.activity

import a.a.a.a.b.d.e_2
import a.a.a.a.b.e.h
import a.a.a.a.c.a_2

/**
 * This assigns mIsDraft directly, so the field must stay a public var.
 */
class `TravelsReleaseSuccessActivity$$ARouter$$Autowired` : h {
    private var serializationService: e_2? = null

    override fun inject(target: Any) {
        serializationService = a_2.b().a(e_2::class.java)
        val substitute = target as TravelsReleaseSuccessActivity
        // When the extra is absent, the current field value (false) is kept as the default.
        substitute.mIsDraft = substitute.intent.getBooleanExtra("mIsDraft", substitute.mIsDraft)
    }
}
