/*
 * Reports whether a like request succeeded, through the base event, and the like state it
 * targeted.
 */
package com.landaria.app.destination.poi.poi.event;

import com.landaria.core.definition.BaseEvent;

public class LikeResultEvent extends BaseEvent {
    public boolean targetState;

    public LikeResultEvent(boolean isSuc, boolean targetState) {
        super(isSuc);
        this.targetState = targetState;
    }
}
