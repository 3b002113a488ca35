/*
 * An event class with no fields, so its type alone carries the signal.
 */
package com.landaria.app.destination.event

class NotifyNumberImgChangeEvent()
