/*
 * Fills IntegralMallActivity.minePoints from the launching Intent's "minePoints" int extra when
 * ARouter injects the target; the field's current value is the default, so it stays unchanged when
 * the extra is missing.
 */
package com.landaria.app.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralMallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralMallActivity substitute = (IntegralMallActivity)target;
    substitute.minePoints = substitute.getIntent().getIntExtra("minePoints", substitute.minePoints);
  }
}
