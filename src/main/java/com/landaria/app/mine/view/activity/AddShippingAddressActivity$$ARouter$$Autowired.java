/*
 * Copies launch extras into an AddShippingAddressActivity so that its initViews and save logic can
 * read them.
 */
package com.landaria.app.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.landaria.app.mine.beans.ShippingAddress;

public class AddShippingAddressActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddShippingAddressActivity substitute = (AddShippingAddressActivity)target;
    // A missing "mFrom" extra keeps the field's current value, 0 for a fresh activity, which
    // selects add mode.
    substitute.mFrom = substitute.getIntent().getIntExtra("mFrom", substitute.mFrom);
    // A missing "mAddress" extra leaves shippingAddress null.
    substitute.shippingAddress = (ShippingAddress) substitute.getIntent().getParcelableExtra("mAddress");
  }
}
