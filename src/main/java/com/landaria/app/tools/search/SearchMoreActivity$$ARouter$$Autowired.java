/*
 * Copies the int intent extra "mFrom" into SearchMoreActivity.mFrom when ARouter injection runs,
 * and keeps the field's current value when the extra is absent; the target passed in must be a
 * SearchMoreActivity, or the cast throws.
 */
package com.landaria.app.tools.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchMoreActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchMoreActivity substitute = (SearchMoreActivity) target;
        substitute.mFrom = substitute.getIntent().getIntExtra("mFrom", substitute.mFrom);

    }
}
