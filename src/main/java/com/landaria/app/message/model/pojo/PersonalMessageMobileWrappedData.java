package com.landaria.app.message.model.pojo;

import com.landaria.app.message.model.PersonalMessageItemInfo;
import com.landaria.app.message.model.UnreadMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the personal tab with their unread messages.
 */
public class PersonalMessageMobileWrappedData {
    public List<PersonalMessageItemInfo> itemInfoList = new ArrayList<>();

    public List<PersonalMessageItemInfo> getItemInfoList() {
        return itemInfoList;
    }

    public int getTotalUnreadCount() {
        int count = 0;
        for (PersonalMessageItemInfo info : itemInfoList) count += info.unreadCount;
        return count;
    }

    public List<String> getUnreadIDs() {
        List<String> ids = new ArrayList<>();
        for (PersonalMessageItemInfo info : itemInfoList) {
            for (UnreadMessage msg : info.unreadMsgList) ids.addAll(msg.ids);
        }
        return ids;
    }
}
