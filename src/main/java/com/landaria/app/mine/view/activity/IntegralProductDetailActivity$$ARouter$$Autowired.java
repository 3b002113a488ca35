/*
 * Copies the launching Intent's "goodsId" string extra into IntegralProductDetailActivity.goodsId
 * when ARouter injects the target; there is no default here, so a missing extra leaves the field
 * null.
 */
package com.landaria.app.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralProductDetailActivity substitute = (IntegralProductDetailActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
  }
}
