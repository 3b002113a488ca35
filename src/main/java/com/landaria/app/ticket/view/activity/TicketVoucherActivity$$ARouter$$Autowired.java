/*
 * Fills TicketVoucherActivity's mOrderInfo from the Parcelable intent extra of the same name; if
 * the extra is absent, the field is left null.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TicketVoucherActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    TicketVoucherActivity substitute = (TicketVoucherActivity)target;
    substitute.mOrderInfo = substitute.getIntent().getParcelableExtra("mOrderInfo");
  }
}
