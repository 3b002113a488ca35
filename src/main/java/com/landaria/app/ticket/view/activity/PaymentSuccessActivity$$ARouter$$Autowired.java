/*
 * Fills PaymentSuccessActivity's ticket and hotel order fields from parcelable extras of its
 * launching intent, using the field names as the extra keys.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.landaria.app.hotel.model.HotelOrderInfo;
import com.landaria.app.ticket.model.OrderInfo;

public class PaymentSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentSuccessActivity substitute = (PaymentSuccessActivity)target;
    substitute.mTicketOrderInfo = (OrderInfo)substitute.getIntent().getParcelableExtra("mTicketOrderInfo");
    substitute.mHotelOrderInfo = (HotelOrderInfo)substitute.getIntent().getParcelableExtra("mHotelOrderInfo");
  }
}
