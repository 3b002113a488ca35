package com.landaria.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.landaria.app.base.LocalData;

import org.litepal.LitePal;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: keeps the application context for the classes that read
 * {@code MyApplication.mContext} and initialises the libraries the app's code calls.
 */
public class MyApplication extends Application {

    /** The root route table that ARouter's compiler writes (loaded by name, as ARouter does). */
    private static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        Utils.init(this);
        ToastUtils.init(this);
        LitePal.initialize(this);
        ARouter.init(this);
        registerRoutes();
        // NetManager sends Content.token as the Authorization header: never null
        Content.token = LocalData.getAccessToken();
    }

    /**
     * ARouter finds the route tables by scanning the installed APK's dex files; where there are
     * none to scan, the app's tables are registered here from the root table.
     */
    private static void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // ARouter's own table (the Autowired injector behind Router.inject), then the app's
        for (String root : new String[]{"com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi", ROUTE_ROOT}) {
            try {
                ((IRouteRoot) Class.forName(root).getConstructor().newInstance()).loadInto(groups);
            } catch (ReflectiveOperationException e) {
                LogUtils.e("route table not loaded: " + root, e);
            }
        }
        try {
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            LogUtils.e("route tables not loaded", e);
        }
        // ARouter looked its interceptor service up in init, before these tables were there;
        // without it every navigation to an activity fails
        try {
            java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            LogUtils.e("route interceptors not loaded", e);
        }
    }
}
