/*
 * Reports whether a collect request succeeded, through the base event, and the collect state it
 * targeted.
 */
package com.landaria.app.destination.poi.poi.event;

import com.landaria.core.definition.BaseEvent;

public class CollectResultEvent extends BaseEvent {
    public boolean targetState;

    public CollectResultEvent(boolean isSuc, boolean targetState) {
        super(isSuc);
        this.targetState = targetState;
    }
}
