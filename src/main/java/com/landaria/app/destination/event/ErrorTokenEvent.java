package com.landaria.app.destination.event;

/**
 * @describe:令牌失效事件
 */
public class ErrorTokenEvent {
}
