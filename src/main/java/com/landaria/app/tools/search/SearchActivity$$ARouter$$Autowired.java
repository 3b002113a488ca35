/*
 * Copies launch-intent extras into a SearchActivity when ARouter runs injection: the int "type"
 * goes into switchtype, which keeps its current value when the extra is absent, and "mSearchText"
 * goes into mSearchText. It fetches ARouter's SerializationService first.
 */
package com.landaria.app.tools.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.switchtype = substitute.getIntent().getIntExtra("type", substitute.switchtype);

    substitute.mSearchText = substitute.getIntent().getStringExtra("mSearchText");
  }
}
