/*
 * Takes the target as a plain Object and casts it to the activity, fetches the serialization
 * service from the router, then copies the intent's "data" parcelable extra into the activity's
 * poi field.
 */
package com.landaria.app.tools.newarcamera;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the route extras of NewArPopupActivity from its intent. */
public class NewArPopupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewArPopupActivity substitute = (NewArPopupActivity)target;
    // getParcelableExtra returns null when the intent has no "data" extra, so poi is then left
    // null.
    substitute.poi = substitute.getIntent().getParcelableExtra("data");
  }
}
