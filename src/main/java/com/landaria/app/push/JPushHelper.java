/*
 * Registers the push alias and tags with JPush, either for the logged-in user or for the anonymous
 * state. The public callers choose whether the refresh runs at once or after DELAY_MILLIS. Each
 * setTags or setAlias call takes the next value of the shared sequence counter.
 */
package com.landaria.app.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.landaria.app.MyApplication;
import com.landaria.app.message.utils.MessageHelper;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.ThreadHelper;

import java.util.HashSet;
import java.util.Set;

public class JPushHelper {

    /**
     * Delay in milliseconds, so passing true runs the refresh 1.5 seconds later through
     * ThreadHelper.
     */
    public static final int DELAY_MILLIS = 1500;

    private static Context getContext() {
        return MyApplication.mContext;
    }

    /**
     * Incremented after each use and shared by all calls, so the first request sends 16, the next
     * 17, and so on.
     */
    public static int sequence = 16;

    public static void setTag(String tag) {
        String[] arr = new String[1];
        arr[0] = tag;
        setTags(arr);
    }

    public static void setTags(String[] arrTag) {
        // The HashSet drops duplicate tags, so {"a","a"} is sent as a single tag.
        Set<String> set = new HashSet<>();
        set.addAll(ListUtils.arrayToList(arrTag));
        JPushInterface.setTags(getContext(), sequence++, set);
    }

    private static void setAlias(String alias) {
        System.out.print("setAlias---" + alias);
        LogUtils.d("setAlias---" + alias );
        JPushInterface.setAlias(getContext(), sequence++, alias);
    }


    public static void refreshAliasAndTagsAfterLogin(boolean delay) {
        if (delay) {
            // The lambda calls the private no-argument overload, not this method, so there is no
            // recursion.
            ThreadHelper.runDelayed(() -> refreshAliasAndTagsAfterLogin(), DELAY_MILLIS);
        } else {
            refreshAliasAndTagsAfterLogin();
        }
    }

    public static void refreshAliasAndTagsOnAnonymity(boolean delay) {
        if (delay) {
            ThreadHelper.runDelayed(() -> refreshAliasAndTagsOnAnonymity(), DELAY_MILLIS);
        } else {
            refreshAliasAndTagsOnAnonymity();
        }
    }

    private static void refreshAliasAndTagsAfterLogin() {
        String userId = CacheDataUtil.getUserId();
        // Without a stored user id the whole refresh is skipped and neither alias nor tags are
        // sent.
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        String alias = MessageHelper.getUserAlias(true);
        setAlias(alias);

        String commonTag = MessageHelper.getCommonTag(true);
        String userTag = MessageHelper.getUserTag(true);
        String[] arrayTags = new String[]{commonTag, userTag};
        setTags(arrayTags);
    }

    private static void refreshAliasAndTagsOnAnonymity() {
        String[] arrayTags = new String[1];
        arrayTags[0] = MessageHelper.getCommonTag(true);
        // An empty alias is sent in place of the user alias, and only the common tag is set.
        setAlias("");
        setTags(arrayTags);
    }


}
