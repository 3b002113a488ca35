/*
 * Points the BaseRecyclerViewAdapterHelper load-more footer at the load_more_view layout and at
 * its three state containers: loading, load failed and no more data.
 */
package com.landaria.app.homepage.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.landaria.app.R;

/**
 * The load-more footer of the coupon pop-up list.
 */
public class DialogLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.ll_loading_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.ll_loading_end;
    }
}
