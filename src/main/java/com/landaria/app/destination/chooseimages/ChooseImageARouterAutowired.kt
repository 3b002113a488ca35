package com.landaria.app.destination.chooseimages

import a.a.a.a.b.d.e_2
import a.a.a.a.b.e.h
import a.a.a.a.c.a_2

/**
 * 路由参数注入：从 Intent 中读取 maxSize 和 mFrom 并写入 ChooseImage
 */
class `ChooseImage$$ARouter$$Autowired` : h {
    private var serializationService: e_2? = null

    override fun inject(target: Any) {
        serializationService = a_2.b().a(e_2::class.java)
        val substitute = target as ChooseImage
        // A missing extra keeps the field's current value, so both stay 0 unless the caller passes
        // them.
        substitute.maxSize =
            substitute.intent.getIntExtra("maxSize", substitute.maxSize)
        substitute.mFrom = substitute.intent.getIntExtra("mFrom", substitute.mFrom)
    }
}
