/*
 * Fills a SettingActivity's isBinding field from its launching intent when ARouter injection calls
 * inject with that activity as the target.
 */
package com.landaria.app.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SettingActivity substitute = (SettingActivity)target;
        // The current field value is the fallback, so an intent without the extra leaves isBinding
        // as it was.
        substitute.isBinding = substitute.getIntent().getBooleanExtra("isBinding", substitute.isBinding);
    }
}
