/*
 * Keeps the signed-in user's profile fields, tokens and app flags in key-value preferences, mostly
 * as static save-and-read pairs over one key each through SharedPreferencesUtils, with the
 * car-login flag going through SPUtils instead. When nothing was saved, string reads give "" and
 * boolean reads give the default written beside each key. Login state comes from LocalData, while
 * setIsLogin writes its own preference and posts GlobalEvent 4098 on the default EventBus.
 * getToken chooses between the session token and the guest token based on that login state, and
 * clearData resets the login flag, user id and token entries.
 */
package com.landaria.app.util;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.MyApplication;
import com.landaria.app.base.LocalData;
import com.landaria.core.definition.GlobalEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CacheDataUtil {

    private CacheDataUtil() {

    }

    private final static String KEY_USER_TOKEN = "user_token";
    private final static String KEY_ANONYMOUS_TOKEN = "anonymous_token";

    /**
     * Writes under the literal "token" key rather than a named constant; within this class only
     * clearData calls it, to blank the entry.
     */
    private static void setUserToken(String usertoken) {
        SharedPreferencesUtils.setParam("token", usertoken);
    }

    /**
     * While LocalData reports a login, the session token is returned; otherwise it is the guest
     * token from saveAnonymousToken, which reads as "" if none was saved.
     */
    public static String getToken() {
        if (getIsLogin()) {
            // the signed-in token is kept by LocalData (login and refresh save it there)
            return LocalData.getAccessToken();
        } else {
            return CacheDataUtil.getAnonymousToken();
        }
    }

    public static void saveAnonymousToken(String token) {
        // 未登录状态游客token
        SharedPreferencesUtils.setParam(KEY_ANONYMOUS_TOKEN, token);
    }

    public static String getAnonymousToken() {
        return (String) SharedPreferencesUtils.getParam(KEY_ANONYMOUS_TOKEN, "");
    }

    public static void setUserId(String UserId) {
        SharedPreferencesUtils.setParam("userId", UserId);
    }

    public static String getUserId() {
        return (String) SharedPreferencesUtils.getParam("userId", "");
    }


    public static void setIsLogin(boolean isLogin) {
        // The preference is written before the event is posted, and the event goes out on every
        // call, even when the value did not change.
        SharedPreferencesUtils.setParam("isLogin", isLogin);
        EventBus.getDefault().post(new GlobalEvent(4098));
    }

    /**
     * Answers from LocalData, not from the "isLogin" preference that setIsLogin writes.
     */
    public static boolean getIsLogin() {
        return LocalData.getIsLogin();
    }

    public static void setPhone(String phone) {
        SharedPreferencesUtils.setParam("phone", phone);
    }

    public static String getPhone() {
        return (String) SharedPreferencesUtils.getParam("phone", "");
    }

    /**
     * 是否首次
     */
    public static boolean getIsFirst() {
        // Defaults to true, so a fresh install counts as a first run until setIsFirst(false) is
        // saved.
        return (boolean) SharedPreferencesUtils.getParam("isFirst", true);
    }

    public static void setIsFirst(boolean isFirst) {
        SharedPreferencesUtils.setParam("isFirst", isFirst);
    }

    /**
     * The password is not kept on the device (the signed-in session keeps its token): this removes
     * a copy that an earlier version kept in clear text, so getPassword gives "".
     */
    public static void savePassword(String phone) {
        SharedPreferencesUtils.clearAll(MyApplication.mContext, "password");
    }

    public static String getPassword() {
        return (String) SharedPreferencesUtils.getParam("password", "");
    }

    public static void setHeadPortraitUrl(String headPortraitUrl) {
        SharedPreferencesUtils.setParam("headPortraitUrl", headPortraitUrl);
    }

    public static String getHeadPortraitUrl() {
        return (String) SharedPreferencesUtils.getParam("headPortraitUrl", "");
    }

    public static void setIsPassword(boolean isPassword) {
        SharedPreferencesUtils.setParam("isPassword", isPassword);
    }

    public static boolean getIsPassword() {
        return (boolean) SharedPreferencesUtils.getParam("isPassword", false);
    }

    public static void saveNickName(String nickName) {
        SharedPreferencesUtils.setParam("nickName", nickName);
    }

    public static String getNickName() {
        return (String) SharedPreferencesUtils.getParam("nickName", "");
    }


    public static void saveSignature(String signature) {
        SharedPreferencesUtils.setParam("signature", signature);
    }

    public static String getSignature() {
        return (String) SharedPreferencesUtils.getParam("signature", "");
    }


    private static final String LOGIN_AT_CAR = "login_at_car";

    public static void setLoginAtCar(List<String> loginOsHistory) {
        // True is stored only when the list holds the exact entry "vehicles_android"; a null or
        // empty list stores false, overwriting any earlier true.
        boolean loginAtCar = false;
        if (!ObjectUtils.isEmpty(loginOsHistory)) {
            loginAtCar = loginOsHistory.contains("vehicles_android");
        }
        SPUtils.getInstance().put(LOGIN_AT_CAR, loginAtCar);
    }

    public static boolean hasLoginAtCar() {
        // Read from the SPUtils default instance, not through SharedPreferencesUtils; an unsaved
        // key reads as false.
        return SPUtils.getInstance().getBoolean(LOGIN_AT_CAR);
    }

    public static void saveUserBg(String bg) {
        SharedPreferencesUtils.setParam("userBg", bg);
    }

    public static String getUserBg() {
        return (String) SharedPreferencesUtils.getParam("userBg", "");
    }

    public static void saveUserEnterFirstTime(String userEnterFirstTime) {
        SharedPreferencesUtils.setParam("userEnterFirstTime", userEnterFirstTime);
    }

    public static String getUserEnterFirstTime() {
        return (String) SharedPreferencesUtils.getParam("userEnterFirstTime", "");
    }

    public static void saveUserTotalPoints(String userTotalPoints) {
        SharedPreferencesUtils.setParam("userTotalPoints", userTotalPoints);
    }

    public static String getUserTotalPoints() {
        return (String) SharedPreferencesUtils.getParam("userTotalPoints", "");
    }

    private static final String KEY_LAST_RUNNING_VERSION = "last_running_version";

    public static void validateLastRunningVersion() {
        // Overwrites the stored name with the running build's version name, so a caller that
        // compares against the previous run must call getLastRunningVersion first.
        String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        SharedPreferencesUtils.setParam(KEY_LAST_RUNNING_VERSION, version);
    }

    public static String getLastRunningVersion() {
        String version = (String) SharedPreferencesUtils.getParam(KEY_LAST_RUNNING_VERSION, "");
        // A missing or empty entry comes back as "0", as it does before validateLastRunningVersion
        // has ever run.
        if (ObjectUtils.isEmpty(version)) {
            return "0";
        }
        return version;
    }

    public static void saveHomePageLastCityId(String cityId) {
        SharedPreferencesUtils.setParam("lastCityId", cityId);
    }

    public static String getHomePageLastCityId() {
        return (String) SharedPreferencesUtils.getParam("lastCityId", "");
    }

    public static void saveLocationLastCityId(String cityId) {
        SharedPreferencesUtils.setParam("locationLastCityId", cityId);
    }

    public static String getLocationLastCityId() {
        return (String) SharedPreferencesUtils.getParam("locationLastCityId", "");
    }

    public static void savePrivacyData(boolean isAgree) {
        SharedPreferencesUtils.setParam("privacy", isAgree);
    }

    public static boolean getPrivacyData() {
        return (boolean) SharedPreferencesUtils.getParam("privacy", false);
    }


    public static void clearData() {
        // setIsLogin posts its event before the id and token are blanked, so a subscriber
        // delivered on the posting thread can still read the old values; nickname, phone and the
        // other profile keys are left as they are.
        setIsLogin(false);
        setUserId("");
        setUserToken("");
    }

}
