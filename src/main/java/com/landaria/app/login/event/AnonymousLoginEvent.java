package com.landaria.app.login.event;

/**
 * 需要重新匿名登录（令牌失效等）
 */
public class AnonymousLoginEvent {
}
