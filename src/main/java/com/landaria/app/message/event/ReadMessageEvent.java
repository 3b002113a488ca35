package com.landaria.app.message.event;

import com.landaria.core.definition.BaseEvent;

/**
 * Posted after messages were marked read (or the attempt failed).
 */
public class ReadMessageEvent extends BaseEvent {

    public ReadMessageEvent(boolean success) {
        super(success);
    }
}
