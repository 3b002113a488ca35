/*
 * Has no fields; receivers act on the event's type alone.
 */
package com.landaria.app.tools.search.event;

public class RefreshSearchFragmentEvent {
    public RefreshSearchFragmentEvent(){}
}
