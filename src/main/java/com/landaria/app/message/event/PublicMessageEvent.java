package com.landaria.app.message.event;

import com.landaria.core.definition.BaseEvent;

/**
 * Result of a public message call: type 16 carries the unread count, type 17 the push-to-car result.
 */
public class PublicMessageEvent extends BaseEvent {

    public int type;
    public int unreadCount;

    public PublicMessageEvent(int type, boolean success) {
        super(success);
        this.type = type;
    }

    public PublicMessageEvent(int type, int unreadCount) {
        super(true);
        this.type = type;
        this.unreadCount = unreadCount;
    }
}
