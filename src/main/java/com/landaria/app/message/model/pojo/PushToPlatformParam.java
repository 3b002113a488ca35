/*
 * Request body for sending a push message: type, category and audience are fixed, the target list
 * is built from the cached user ID, and content is left for the caller to fill in.
 */
package com.landaria.app.message.model.pojo;

import com.landaria.app.util.CacheDataUtil;

import java.util.ArrayList;
import java.util.List;

public class PushToPlatformParam {
    public String type = "message";
    public String category = "to_vehicles";
    public String audience = "tag";
    public List<String> toUsers;
    public PushToMobileParamContent content;

    public PushToPlatformParam() {
        // The target list holds one tag, "vehicles_android_" followed by the cached user ID; for
        // example, user 42 gives "vehicles_android_42".
        String userId = CacheDataUtil.getUserId();
        List<String> list = new ArrayList<>();
        list.add("vehicles_android_" + userId);
        this.toUsers = list;
    }


    @Override
    public String toString() {
        return "PushToPlatformParam{" +
                "type='" + type + '\'' +
                ", category='" + category + '\'' +
                ", audience='" + audience + '\'' +
                ", toUsers=" + toUsers +
                ", content=" + content +
                '}';
    }
}
