/*
 * Supplies the list adapter's load-more footer: one layout holding three child views, found by the
 * ids below, which the base LoadMoreView switches between.
 */
package com.landaria.app.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.landaria.app.R;

/**
 * 列表底部“加载更多”：加载中、加载失败（点击重试）、没有更多
 */
public class CustomizeLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // This layout must contain all three ids returned below.
        return R.layout.customize_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.cl_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.cl_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.cl_load_end;
    }
}
