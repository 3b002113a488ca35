/*
 * Click callbacks for the three state views: empty, error and network error.
 */
package com.landaria.app.util.controller;

/**
 * 状态页的点击：空数据、加载出错、网络错误
 */
public interface OnLayoutClickListener {

    void onEmptyViewClick();

    void onErrorViewClick();

    void onNetworkErrorViewClick();
}
