/*
 * Event reporting whether a feedback submission succeeded; the flag goes to BaseEvent, and
 * toString prints the inherited success field.
 */
package com.landaria.app.mine.beans;

import com.landaria.core.definition.BaseEvent;

/**
 * Feedback Event
 */
public class FeedbackEvent extends BaseEvent {
    public FeedbackEvent(boolean result) {
        super(result);
    }

    @Override
    public String toString() {
        return "FeedbackEvent{" +
                "success=" + success +
                '}';
    }
}
