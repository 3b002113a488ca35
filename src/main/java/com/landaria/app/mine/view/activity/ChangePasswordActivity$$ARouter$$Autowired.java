/*
 * When ARouter injects a ChangePasswordActivity, this copies the intent extras "passwordType" and
 * "currentMath" into its fields, keeping each field's current value when an extra is absent; the
 * activity triggers it from onCreate.
 */
package com.landaria.app.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePasswordActivity substitute = (ChangePasswordActivity)target;
    substitute.passwordType = substitute.getIntent().getBooleanExtra("passwordType", substitute.passwordType);
    substitute.currentMath = substitute.getIntent().getIntExtra("currentMath", substitute.currentMath);
  }
}
