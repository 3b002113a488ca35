package com.landaria.app.destination.ugc.view.activity

import a.a.a.a.b.d.e_2
import a.a.a.a.b.e.h
import a.a.a.a.c.a_2

class `TravelsDetailsActivity$$ARouter$$Autowired` : h {
    private var serializationService: e_2? = null
    override fun inject(target: Any) {
        this.serializationService = a_2.b()
            .a(e_2::class.java)
        // The extra keys must match the names used by the caller; the fields are @JvmField so they
        // can be assigned here.
        val substitute = target as TravelsDetailsActivity
        substitute.footPrintDetailsId = substitute.intent.getStringExtra("footPrintDetailsId")
        substitute.footPrintTag = substitute.intent.getStringExtra("footPrintTag")
    }
}
