/*
 * Process-wide state in static fields: the login token, the current city and area id, coordinates,
 * user and region names, and the WeChat app id, which any class reads and writes directly.
 */
package com.landaria.app;

import android.content.Context;

import com.landaria.app.homepage.model.CityInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用运行时的共享状态（内存中）：登录令牌、当前城市与位置、微信
 */
public class Content {

    /** "Bearer ..." */
    public static String token;
    public static CityInfo city = new CityInfo();
    public static CityInfo cityInfo = new CityInfo();
    public static String cityId = "areas.1019702";
    public static double lat;
    public static double lon;
    public static String userId;
    public static String appID;
    public static String Province;
    public static String Country;

    /**
     * Each call builds a new API object for appID and registers it, so appID must be set before
     * the first call.
     */
    public static IWXAPI getWXAPI(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appID, true);
        api.registerApp(appID);
        return api;
    }
}
