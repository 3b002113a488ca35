package com.landaria.core.mvp.view;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.landaria.app.widget.StateLayout;

/**
 * What the MVP layer needs from a screen: lifecycle binding for streams, the fetch state layout,
 * and a loading dialog.
 */
public interface BaseView {
    /**
     * Get bound LifecycleTransformer
     *
     * @param <T> Target type
     * @return LifecycleTransformer
     */
    <T> LifecycleTransformer<T> rxBindToLifecycle();

    /**
     * Fetch State Layout
     *
     * @return state view
     */
    StateLayout getStateView();

    /**
     * 显示Loading框
     */
    void showLoading();

    /**
     * 关闭Loading框
     */
    void dismissLoading();
}
