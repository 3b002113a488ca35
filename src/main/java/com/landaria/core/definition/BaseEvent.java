/*
 * Plain event object carrying a public success flag, which is false when built with the
 * no-argument constructor.
 */
package com.landaria.core.definition;

public class BaseEvent {

    public boolean success;

    public BaseEvent() {
    }

    public BaseEvent(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "BaseEvent{" +
                "success=" + success +
                '}';
    }
}
