/*
 * Screen contract: show or dismiss loading, toggle content, expose its StateLayout, and supply an
 * RxLifecycle transformer for binding streams.
 */
package com.landaria.core.mvp.view;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.landaria.app.widget.StateLayout;

public interface IView {

    void showLoading();

    void dismissLoading();

    void setContentVisibility(boolean visible);

    StateLayout getStateView();

    <T> LifecycleTransformer<T> bindToRxLifecycle();
}
