/*
 * Listener for scroll changes of ObservableScrollView, giving the new and previous x and y.
 */
package com.landaria.app.util.controller;

import com.landaria.app.widget.ObservableScrollView;

/**
 * ObservableScrollView 滚动位置变化
 */
public interface ScrollViewListener {

    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
