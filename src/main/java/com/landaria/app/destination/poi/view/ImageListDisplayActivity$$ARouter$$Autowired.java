/*
 * Copies the "mTitle" string extra of the launching intent into the given
 * ImageListDisplayActivity's mTitle field when inject is called.
 */
package com.landaria.app.destination.poi.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageListDisplayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ImageListDisplayActivity substitute = (ImageListDisplayActivity)target;
        // A missing extra leaves mTitle null, and any other target type fails the cast.
        substitute.mTitle = substitute.getIntent().getStringExtra("mTitle");
    }
}
