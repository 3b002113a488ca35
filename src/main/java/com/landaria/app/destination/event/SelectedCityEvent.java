/*
 * Empty marker type with no fields; only its class identifies the event.
 */
package com.landaria.app.destination.event;

public class SelectedCityEvent {
}
