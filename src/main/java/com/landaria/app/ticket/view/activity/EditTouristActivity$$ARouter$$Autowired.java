/*
 * Restores EditTouristActivity's launch arguments from its Intent. The page type and ticket count
 * are ints that keep the field's current value when their extra is missing, and mTourist is read
 * as a Parcelable.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.landaria.app.ticket.model.Tourist;

public class EditTouristActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditTouristActivity substitute = (EditTouristActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // When there is no "mTourist" extra the field is null, and the activity then treats the form
    // as a brand-new traveller.
    substitute.mTourist = substitute.getIntent().getParcelableExtra("mTourist");
    substitute.mPurchaseAmount = substitute.getIntent().getIntExtra("mPurchaseAmount", substitute.mPurchaseAmount);
  }
}
