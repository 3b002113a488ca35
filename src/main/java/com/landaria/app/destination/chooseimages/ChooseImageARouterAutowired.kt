/*
 * Fills ChooseImage's two routed fields when ARouter calls inject. Each getIntExtra falls back to
 * the field's current value, so an absent extra keeps the 0 initialiser; a target that is not a
 * ChooseImage makes the cast throw.
 */
package com.landaria.app.destination.chooseimages

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由参数注入：从 Intent 中读取 maxSize 和 mFrom 并写入 ChooseImage
 */
class `ChooseImage$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChooseImage
        substitute.maxSize =
            substitute.intent.getIntExtra("maxSize", substitute.maxSize)
        substitute.mFrom = substitute.intent.getIntExtra("mFrom", substitute.mFrom)
    }
}
