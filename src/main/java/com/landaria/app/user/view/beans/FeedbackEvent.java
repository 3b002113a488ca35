/*
 * Carries a single success flag, kept in BaseEvent's inherited success field and printed by
 * toString.
 */
package com.landaria.app.user.view.beans;

import com.landaria.core.definition.BaseEvent;

/**
 * 意见反馈EventBus
 */

public class FeedbackEvent extends BaseEvent{
    public FeedbackEvent(boolean isSuccess) {
        super(isSuccess);
    }

    @Override
    public String toString() {
        return "FeedbackEvent{" +
                "success=" + success +
                '}';
    }
}
