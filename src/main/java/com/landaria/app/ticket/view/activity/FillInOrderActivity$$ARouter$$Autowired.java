/*
 * Copies the Parcelable intent extra keyed "mExtra" into the activity's public mExtra field, so
 * the activity's field name and the launcher's extra key must stay matched.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.landaria.app.ticket.model.pojo.FillInOrderExtra;

public class FillInOrderActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a FillInOrderActivity, and a missing extra leaves mExtra null.
        FillInOrderActivity substitute = (FillInOrderActivity)target;
        substitute.mExtra = (FillInOrderExtra) substitute.getIntent().getParcelableExtra("mExtra");
    }
}
