/*
 * Carries no data; receivers act on the event's type alone.
 */
package com.landaria.app.tools.search.event;

public class BackToSearchListEvent {

    public BackToSearchListEvent() {}
}
