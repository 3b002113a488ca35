/*
 * Fills CollectActivity.data from the launching intent's "data" string extra when ARouter injects
 * the activity. The target must be a CollectActivity, or the cast throws ClassCastException, and a
 * missing extra leaves data null.
 */
package com.landaria.app.tools.speech;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CollectActivity substitute = (CollectActivity)target;
        substitute.data = substitute.getIntent().getStringExtra("data");
    }
}
