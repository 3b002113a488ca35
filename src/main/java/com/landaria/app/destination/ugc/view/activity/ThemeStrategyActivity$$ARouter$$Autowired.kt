/*
 * Copies the four string extras mTag, province, country and city from the launching Intent into
 * the matching fields of a ThemeStrategyActivity. The target is cast directly, so any other type
 * fails with a ClassCastException.
 */
package com.landaria.app.destination.ugc.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A generated autowired class to inject the [ThemeStrategyActivity].
 */
public class `ThemeStrategyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ThemeStrategyActivity
        // Each field is read by a key equal to its own name, and an absent extra sets the field to
        // null rather than keeping its "" default.
        substitute.mTag = substitute.getIntent().getStringExtra("mTag")
        substitute.province = substitute.getIntent().getStringExtra("province")
        substitute.country = substitute.getIntent().getStringExtra("country")
        substitute.city = substitute.getIntent().getStringExtra("city")
    }
}
