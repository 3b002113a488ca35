/*
 * Carries no data; the class itself is the whole message.
 */
package com.landaria.app.tools.search.event;

public class RefreshTripFragmentEvent {
    public RefreshTripFragmentEvent(){}
}
