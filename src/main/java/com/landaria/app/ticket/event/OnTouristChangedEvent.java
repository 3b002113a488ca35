package com.landaria.app.ticket.event;

/**
 * desc: 游客信息发生更改时的总线事件
 */
public class OnTouristChangedEvent {
}
