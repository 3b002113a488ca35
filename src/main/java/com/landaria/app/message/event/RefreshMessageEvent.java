package com.landaria.app.message.event;

import com.landaria.core.definition.BaseEvent;

/**
 * Asks MainActivity to reload the unread message count.
 */
public class RefreshMessageEvent extends BaseEvent {

    public RefreshMessageEvent(boolean success) {
        super(success);
    }
}
