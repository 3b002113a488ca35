/*
 * Keeps the login session and profile values in SharedPreferences through SharedPreferencesUtils,
 * one key per value. Each getter passes a default of the expected type: string getters fall back
 * to an empty string, and the login flag falls back to false. Each getter casts to the type its
 * setter writes, so a key must be written only through its matching setter. The
 * last-running-version pair records the current app version name, and when nothing is stored it
 * reads back as "0".
 */
package com.landaria.app.util;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * 缓存登陆类
 */

public class CacheLoginUtil {
    /**
     * 缓存token
     *
     * @param token
     */
    public static void setToken(String token) {
        SharedPreferencesUtils.setParam("token", token);
    }

    /**
     * 获取缓存的token
     */
    public static String getToken() {
        // Returns "" when no token has been stored, for example after a fresh install.
        return (String) SharedPreferencesUtils.getParam("token", "");
    }


    /**
     * 缓存用户ID
     *
     * @param userId
     */
    public static void setUserId(String userId) {
        SharedPreferencesUtils.setParam("userId", userId);
    }

    /**
     * 获取用户ID
     */
    public static String getUserId() {
        return (String) SharedPreferencesUtils.getParam("userId", "");
    }


    /**
     * 缓存是否登陆成功
     *
     * @param isLogin
     */
    public static void setIsLogin(boolean isLogin) {
        // Stored as a boolean, which getIsLogin unboxes with its cast.
        SharedPreferencesUtils.setParam("isLogin", isLogin);
    }

    /**
     * 判断是否登陆成功
     */
    public static boolean getIsLogin() {
        // Defaults to false when the flag was never written.
        return (boolean) SharedPreferencesUtils.getParam("isLogin", false);
    }

    /**
     * 缓存用户手机号
     * @param phone
     */
    public static void setPhone(String phone) {
        SharedPreferencesUtils.setParam("phone", phone);
    }

    /**
     * 获取用户手机号
     */
    public static String getPhone() {
       return (String) SharedPreferencesUtils.getParam("phone", "");
    }


    public static void setHeadPortraitUrl(String headPortraitUrl){
        SharedPreferencesUtils.setParam("headPortraitUrl", headPortraitUrl);
    }

    public static String getHeadPortraitUrl() {
        return (String) SharedPreferencesUtils.getParam("headPortraitUrl","");
    }

    public static void saveNickName(String nickName){
        SharedPreferencesUtils.setParam("nickName", nickName);
    }

    public static String getNickName() {
        return (String) SharedPreferencesUtils.getParam("nickName","");
    }

    //签名信息
    public static void saveSignature(String signature){
        SharedPreferencesUtils.setParam("signature", signature);
    }

    public static String getSignature(){
        return (String) SharedPreferencesUtils.getParam("signature","");
    }

    public static void saveUserBg(String userBg){
        SharedPreferencesUtils.setParam("userBg", userBg);
    }

    public static String getUserBg(){
        return (String) SharedPreferencesUtils.getParam("userBg","");
    }

    /**
     * 将当前APP的版本号记录为最后运行的版本
     */
    public static void validateLastRunningVersion() {
        // A getLastRunningVersion call made before this one returns the version recorded on an
        // earlier run; a call made after it returns the current version name.
        SharedPreferencesUtils.setParam("last_running_version",
                AppUtils.getAppVersionName());
    }

    public static String getLastRunningVersion() {
        String ver = (String) SharedPreferencesUtils.getParam(
                "last_running_version", "");
        // ObjectUtils.isEmpty covers both null and the "" default, so a value that was never
        // stored reads as "0".
        if (ObjectUtils.isEmpty(ver))
            return "0";
        return ver;
    }
}
