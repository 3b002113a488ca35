package com.landaria.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.landaria.app.base.LocalData;

import org.litepal.LitePal;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The application: keeps the application context for the classes that read
 * {@code MyApplication.mContext} and initialises the libraries the app's code calls.
 */
public class MyApplication extends Application {

    /**
     * The route tables: ARouter's own (its autowired and interceptor services, in the arouter-api
     * library) and the app's root table, which names every group of the app's routes.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app"};

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        Utils.init(this);
        ToastUtils.init(this);
        LitePal.initialize(this);
        cacheRouteTables();
        ARouter.init(this);
        // NetManager sends Content.token as the Authorization header: never null
        Content.token = LocalData.getAccessToken();
    }

    /**
     * ARouter reads the table names from its cache when the app's version is the one it last
     * scanned; with no dex files to scan, the tables are cached here before it starts, and
     * ARouter loads them itself.
     */
    private void cacheRouteTables() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("route cache not written", e);
        }
    }
}
