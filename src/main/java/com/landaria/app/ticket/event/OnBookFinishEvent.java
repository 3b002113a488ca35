package com.landaria.app.ticket.event;

import com.landaria.core.definition.BaseEvent;

/**
 * desc: 预订完成事件
 */
public class OnBookFinishEvent extends BaseEvent {
}
