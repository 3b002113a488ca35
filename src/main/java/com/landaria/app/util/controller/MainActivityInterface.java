/*
 * Callback carrying the current home city name to its listener.
 */
package com.landaria.app.util.controller;

/**
 * 首页城市名变化时通知主界面
 */
public interface MainActivityInterface {

    void getCityName(String cityName);
}
