package com.landaria.app;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口
 */
public class MyApplication extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
