/*
 * Sets TicketDateActivity's ticket, POI and scenic ids from string extras with the same names in
 * the launching intent; any missing extra leaves its field null.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TicketDateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if this is injected into any other type.
    TicketDateActivity substitute = (TicketDateActivity)target;
    substitute.mTicketID = substitute.getIntent().getStringExtra("mTicketID");
    substitute.mPoiID = substitute.getIntent().getStringExtra("mPoiID");
    substitute.mScenicID = substitute.getIntent().getStringExtra("mScenicID");
  }
}
