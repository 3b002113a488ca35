/*
 * Fills OrderPaymentActivity's public fields from its launching intent: the parcelable under
 * "mOrderInfo" and the int under "mFromRoute". If the int extra is absent, mFromRoute keeps its
 * current value.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.landaria.app.ticket.model.OrderInfo;

public class OrderPaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPaymentActivity substitute = (OrderPaymentActivity)target;
    substitute.mOrderInfo = substitute.getIntent().getParcelableExtra("mOrderInfo");
    substitute.mFromRoute = substitute.getIntent().getIntExtra("mFromRoute", substitute.mFromRoute);
  }
}
