package com.landaria.app.message.model;

import java.util.ArrayList;

/**
 * One row of the personal tab: the newest message of a category and its unread messages.
 */
public class PersonalMessageItemInfo {
    public CommonMessage msg;
    public int unreadCount;
    public ArrayList<UnreadMessage> unreadMsgList = new ArrayList<>();

    public String getCategory() {
        return msg.category;
    }

    public boolean hasUnreadMessages() {
        return unreadCount > 0;
    }
}
