/*
 * Sets TouristManagementActivity's mTourists from the intent's Parcelable list extra. It sets
 * mPurchaseAmount from the int extra, keeping the field's current value when that extra is absent.
 */
package com.landaria.app.ticket.view.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TouristManagementActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    TouristManagementActivity substitute = (TouristManagementActivity)target;
    substitute.mTourists = substitute.getIntent().getParcelableArrayListExtra("mTourists");
    substitute.mPurchaseAmount = substitute.getIntent().getIntExtra("mPurchaseAmount", substitute.mPurchaseAmount);
  }
}
