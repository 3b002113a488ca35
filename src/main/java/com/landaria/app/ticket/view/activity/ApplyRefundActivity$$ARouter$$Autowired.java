/*
 * Fills ApplyRefundActivity's order field from the Intent that launched it; inject casts the
 * target to that activity, so it only works for that type.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.landaria.app.ticket.model.OrderInfo;

public class ApplyRefundActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyRefundActivity substitute = (ApplyRefundActivity)target;
    // The Parcelable extra under key "mOrderInfo" becomes mOrderInfo; when the extra is missing
    // the field is null, and the activity's null checks handle that.
    substitute.mOrderInfo = substitute.getIntent().getParcelableExtra("mOrderInfo");
  }
}
