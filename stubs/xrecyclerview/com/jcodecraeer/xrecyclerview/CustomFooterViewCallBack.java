// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview) CustomFooterViewCallBack: tells an app-made footer view
// when loading more starts, ends, and when there is no more.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface CustomFooterViewCallBack {
    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
