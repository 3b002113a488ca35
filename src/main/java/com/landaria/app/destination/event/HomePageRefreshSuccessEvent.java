package com.landaria.app.destination.event;

/**
 * @describe: 首页数据刷新成功之后发出的event
 */
public class HomePageRefreshSuccessEvent {
}
