/*
 * Fills the target activity's objectId, typeName and authorId fields from string extras of the
 * same names on its launching intent when inject is called. The fields are public so this class
 * can assign them directly.
 */
package com.landaria.app.destination.ugc.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type. An extra that was not supplied
    // leaves its field null, because getStringExtra returns null for a missing key.
    AllCommentActivity substitute = (AllCommentActivity) target;
    substitute.objectId = substitute.getIntent().getStringExtra("objectId");
    substitute.typeName = substitute.getIntent().getStringExtra("typeName");
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
  }
}
