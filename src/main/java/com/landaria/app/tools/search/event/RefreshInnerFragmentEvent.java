/*
 * Has no fields; the event's type alone is the whole message.
 */
package com.landaria.app.tools.search.event;

public class RefreshInnerFragmentEvent {
    public RefreshInnerFragmentEvent(){}
}
