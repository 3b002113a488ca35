/*
 * Copies the string extra keyed "mOrderID" from the launching intent into RefundProgressActivity;
 * if the extra is absent, the field stays null.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundProgressActivity substitute = (RefundProgressActivity)target;
    substitute.mOrderID = substitute.getIntent().getStringExtra("mOrderID");
  }
}
