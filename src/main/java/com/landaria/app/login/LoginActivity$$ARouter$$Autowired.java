/*
 * Copies routing extras into a LoginActivity when ARouter injects it: inject reads the
 * "isClearTask" boolean from the launching intent and keeps the field's current value when that
 * extra is absent.
 */
package com.landaria.app.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity) target;
    substitute.isClearTask = substitute.getIntent().getBooleanExtra("isClearTask",substitute.isClearTask);
  }
}
