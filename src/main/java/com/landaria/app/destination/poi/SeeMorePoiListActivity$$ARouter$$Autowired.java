/*
 * Copies the launch Intent's "footPrintId" string extra into a SeeMorePoiListActivity when ARouter
 * injects it; a missing extra leaves the field null.
 */
package com.landaria.app.destination.poi;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeeMorePoiListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeeMorePoiListActivity substitute = (SeeMorePoiListActivity)target;
    // The target field must stay non-private for this direct assignment.
    substitute.footPrintId = substitute.getIntent().getStringExtra("footPrintId");
  }
}
