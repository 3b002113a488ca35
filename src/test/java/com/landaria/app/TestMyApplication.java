package com.landaria.app;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.landaria.app.base.LocalData;

/**
 * The application as Robolectric starts it for each test (it takes "Test" + the manifest's
 * application class): a new install. Robolectric gives each test empty preferences, but blankj's
 * SPUtils keeps the preferences it opened in statics that outlive a test, so a sign-in that
 * LocalData saved in an earlier test (with tokens of an earlier stand-in) is dropped first.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Utils.init(this);
        SPUtils.getInstance(LocalData.SP_NAME).clear();
        super.onCreate();
    }
}
