/*
 * Static read and write helpers over one SharedPreferences file named by SP_NAME, reached through
 * SPUtils on every call. Access and refresh tokens are read and written under keys chosen by the
 * stored login flag, and setAccessToken also copies the stored value into Content.token. Every
 * change of the login flag refreshes push alias and tags through JPushHelper, so refreshTokenInfo
 * and clearData both touch push registration. The other methods store message delete flags, search
 * and voice history strings, push tags and the user id.
 */
package com.landaria.app.base;

import com.blankj.utilcode.util.SPUtils;
import com.landaria.app.Content;
import com.landaria.app.push.JPushHelper;
import com.landaria.core.net.token.TokenInfo;
import com.landaria.core.net.token.TokenLogger;

import java.util.Set;

/**
 * des:SharedPreferences相关 {@link SPUtils}
 */
public class LocalData {
    /**
     * Name of the SharedPreferences file that every helper here reads and writes.
     */
    public static final String SP_NAME = "ybb_local";
    public static final String OK_HTTP = "OkHttp";
    private static final String USER_ACCESS_TOKEN = "user_access_token";
    private static final String ANONYMOUS_ACCESS_TOKEN = "anonymous_access_token";
    private static final String USER_REFRESH_TOKEN = "user_refresh_token";
    private static final String ANONYMOUS_REFRESH_TOKEN = "user_refresh_token";
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String ACTIVITY_MESSAGE_DELETE_STATE = "activity_message_delete_state";
    private static final String COMMON_MESSAGE_DELETE_STATE = "common_message_delete_state";
    private static final String ORDER_MESSAGE_DELETE_STATE = "order_message_delete_state";
    private static final String CAR_PUSH_MESSAGE_DELETE_STATE = "car_push_message_delete_state";
    private static final String SEARCH_HISTORY_MESSAGE="search_history_message";
    private static final String SEARCH_HISTORY_MESSAGE_TAG="earch_history_message_tag";
    private static final String EXPLORE_SEARCH_HISTORY="explore_search_history";
    private static final String VOICE_COLLECT_DATA="voice_collect_data";
    private static final String EXPLORE_SEARCH_CITY_HISTORY="explore_search_city_history";



    /**
     * Every accessor goes through this method, so all keys share the one file.
     */
    private static SPUtils getSPUtils() {
        return SPUtils.getInstance(SP_NAME);
    }

    /**
     * 按登录状态保存令牌
     *
     * @param tokenInfo 所有权令牌信息
     * @param isLogin   是否登录
     */
    public static void refreshTokenInfo(TokenInfo tokenInfo, boolean isLogin) {
        // The flag is saved first, which also refreshes push info, so token reads right after this
        // call see the new login state.
        setIsLogin(isLogin);

        if (isLogin) {
            refreshUserTokenInfo(tokenInfo);
        } else {
            refreshAnonymousTokenInfo(tokenInfo);
        }
    }

    /**
     * 刷新令牌
     */
    public static void refreshTokenInfo(TokenInfo tokenInfo) {
        // Keeps the current login state and rewrites only that state's tokens.
        refreshTokenInfo(tokenInfo, getIsLogin());
    }

    /**
     * 刷新Anonymous令牌
     */
    private static void refreshAnonymousTokenInfo(TokenInfo tokenInfo) {
        setRefreshToken(ANONYMOUS_REFRESH_TOKEN, tokenInfo.refreshToken);
        setAccessToken(ANONYMOUS_ACCESS_TOKEN, tokenInfo.accessToken);
    }

    /**
     * 刷新用户令牌
     */
    private static void refreshUserTokenInfo(TokenInfo tokenInfo) {
        setRefreshToken(USER_REFRESH_TOKEN, tokenInfo.refreshToken);
        setAccessToken(USER_ACCESS_TOKEN, tokenInfo.accessToken);
    }

    private static void setRefreshToken(String tag, String refreshToken) {
        TokenLogger.log("setRefreshToken", refreshToken);
        getSPUtils().put(tag, refreshToken);
    }

    private static void setAccessToken(String tag, String accessToken) {
        // The token is stored with the Bearer prefix, so abc is saved as "Bearer abc";
        // getAccessToken therefore returns a ready header value, and callers must not add the
        // prefix again.
        accessToken = String.format("Bearer %s", accessToken);
        TokenLogger.log("setAccessToken", accessToken);
        getSPUtils().put(tag, accessToken);
        // The in-memory copy is updated together with storage.
        Content.token=accessToken;
    }

    /**
     * 刷新令牌
     */
    public static String getRefreshToken() {
        // The login flag picks the key; when nothing is stored, an empty string is returned.
        if (getIsLogin()) {
            return getSPUtils().getString(USER_REFRESH_TOKEN, "");
        } else {
            return getSPUtils().getString(ANONYMOUS_REFRESH_TOKEN, "");
        }
    }

    /**
     * 访问令牌
     */
    public static String getAccessToken() {
        // Returns the prefixed value saved by setAccessToken, or an empty string if none was saved
        // for the current state.
        if (getIsLogin()) {
            return getSPUtils().getString(USER_ACCESS_TOKEN, "");
        } else {
            return getSPUtils().getString(ANONYMOUS_ACCESS_TOKEN, "");
        }
    }

    /**
     * 是否登录
     */
    public static void setIsLogin(boolean isLogin) {
        // Every call, even with an unchanged value, triggers a push alias and tag refresh.
        getSPUtils().put(KEY_IS_LOGIN, isLogin);
        refreshPushInfo(isLogin);
    }

    /**
     * 刷新推送Tag Alias
     */
    private static void refreshPushInfo(boolean isLogin) {
        if (isLogin) {
            JPushHelper.refreshAliasAndTagsAfterLogin(true);
        } else {
            JPushHelper.refreshAliasAndTagsOnAnonymity(true);
        }
    }

    /**
     * 保存 Tag
     */
    public static void savePushTag(Set<String> set) {
        // Stored under the literal key push_tag, which getPushTag reads back.
        getSPUtils().put("push_tag", set);
    }

    /**
     * 获取 Tag
     */
    public static Set<String> getPushTag( ) {
        return getSPUtils().getStringSet("push_tag");
    }



    /**
     * 是否登录
     */
    public static boolean getIsLogin() {
        // Defaults to false, so until a login is recorded every access token read uses the
        // anonymous key.
        return getSPUtils().getBoolean(KEY_IS_LOGIN, false);
    }

    /**
     * 活动推送消息 删除状态
     */
    public static void setActivityMessageDeleteState(boolean deleteState) {
        getSPUtils().put(ACTIVITY_MESSAGE_DELETE_STATE, deleteState);
    }

    /**
     * 常规推送消息 删除状态
     */
    public static void setCommonMessageDeleteState(boolean deleteState) {
        getSPUtils().put(COMMON_MESSAGE_DELETE_STATE, deleteState);
    }
    /**
     * 订单推送消息 删除状态
     */
    public static void setOrderMessageDeleteState(boolean deleteState) {
        getSPUtils().put(ORDER_MESSAGE_DELETE_STATE, deleteState);
    }

    /**
     * 车辆推送消息 删除状态
     */
    public static void setCarPushMessageDeleteState(boolean deleteState) {
        getSPUtils().put(CAR_PUSH_MESSAGE_DELETE_STATE, deleteState);
    }


    /**
     * 搜索历史消息
     */
    public static void setSearchHistoryMessageDeleteState(String deleteState) {
        // The string is saved as given; getSearchHistoryMessageDeleteState reads it back from the
        // same key.
        getSPUtils().put(SEARCH_HISTORY_MESSAGE, deleteState);
    }


    /**
     * 搜索历史消息
     */
    public static void setSearchHistoryMessageTagState(String deleteState) {
        getSPUtils().put(SEARCH_HISTORY_MESSAGE_TAG, deleteState);
    }


    /**
     * 存储探索搜索历史
     */
    public static void setExploreSearchHistoryMessage(String deleteState) {
        getSPUtils().put(EXPLORE_SEARCH_HISTORY, deleteState);
    }



    /**
     * 存储搜索城市记录
     */
    public static void setCitySearchHistoryMessage(String deleteState) {
        getSPUtils().put(EXPLORE_SEARCH_CITY_HISTORY, deleteState);
    }

    /**
     * 存储语音采集数据
     */
    public static void setVoiceCollectData(String deleteState) {
        getSPUtils().put(VOICE_COLLECT_DATA, deleteState);
    }



    /**
     * 活动推送消息 删除状态
     */
    public static boolean getActivityMessageDeleteState() {
        // Each delete-state flag defaults to false when it has never been set.
        return getSPUtils().getBoolean(ACTIVITY_MESSAGE_DELETE_STATE, false);
    }

    /**
     * 常规推送消息 删除状态
     */
    public static boolean getCommonMessageDeleteState() {
        return getSPUtils().getBoolean(COMMON_MESSAGE_DELETE_STATE, false);
    }

    /**
     * 订单推送消息 删除状态
     */
    public static boolean getOrderMessageDeleteState() {
        return getSPUtils().getBoolean(ORDER_MESSAGE_DELETE_STATE, false);
    }


    /**
     * 车辆推送消息 删除状态
     */
    public static boolean getCarPushMessageDeleteState() {
        return getSPUtils().getBoolean(CAR_PUSH_MESSAGE_DELETE_STATE, false);
    }



    /**
     * 搜索历史消息
     */
    public static String getSearchHistoryMessageDeleteState() {
        // Read without an explicit default, so an unset key yields SPUtils' own default.
        return getSPUtils().getString(SEARCH_HISTORY_MESSAGE);
    }



    /**
     * 搜索历史消息
     */
    public static String getSearchHistoryMessageTagState() {
        return getSPUtils().getString(SEARCH_HISTORY_MESSAGE_TAG);
    }




    /**
     * 搜索历史消息
     */
    public static String getExploreSearchHistoryMessage() {
        return getSPUtils().getString(EXPLORE_SEARCH_HISTORY);
    }



    /**
     * 存储搜索城市记录
     */
    public static String getCitySearchHistoryMessage() {
        return getSPUtils().getString(EXPLORE_SEARCH_CITY_HISTORY);
    }

    /**
     * 语音采集数据
     */
    public static String getVoiceCollectData() {
        return getSPUtils().getString(VOICE_COLLECT_DATA);
    }




    /**
     * 设置保存用户ID
     */
    public static void setUserId(String userId) {
        getSPUtils().put("userId", userId);
    }

    /**
     * 获取用户ID
     */
    public static String getUserId() {
        // Empty string when no id has been saved, which matches what clearData writes.
        return getSPUtils().getString("userId", "");
    }

    /**
     * 清空数据
     */
    public static void clearData() {
        // Switches to anonymous state, which also refreshes push as anonymous, and blanks the user
        // id. Stored tokens are not removed, but token reads now take the anonymous branch.
        setIsLogin(false);
        setUserId("");
    }
}
