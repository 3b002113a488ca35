/*
 * Copies the launch Intent's extras into a SimplePhotoDisplayActivity when ARouter injects it, so
 * the target fields must stay public and keep these types and keys.
 */
package com.landaria.app.destination.display;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SimplePhotoDisplayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimplePhotoDisplayActivity substitute = (SimplePhotoDisplayActivity)target;
    substitute.mPhotos = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("mPhotos");
    // A missing "mIndex" extra keeps the field's current value, 0 for a fresh activity.
    substitute.mIndex = substitute.getIntent().getIntExtra("mIndex", substitute.mIndex);
  }
}
