// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library) LoadMoreView, written from the app's callers:
// the load-more footer with a loading, a fail and an end view, one shown per status.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING);
        show(holder, getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        show(holder, getLoadEndViewId(), mLoadMoreStatus == STATUS_END && !mLoadMoreEndGone);
    }

    private static void show(BaseViewHolder holder, int viewId, boolean visible) {
        View view = holder.getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    /**
     * Returns only the flag. The library also answers true when getLoadEndViewId() is 0, so there
     * a footer with no end view goes away after loadMoreEnd().
     */
    public final boolean isLoadEndGone() {
        return mLoadMoreEndGone;
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** The footer view; inflated from getLayoutId(). */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** The footer used when the app sets none: three texts built in code. */
    public static LoadMoreView simple() {
        return new LoadMoreView() {
            private final int[] ids = {View.generateViewId(), View.generateViewId(), View.generateViewId()};

            @Override
            public View createView(ViewGroup parent) {
                LinearLayout layout = new LinearLayout(parent.getContext());
                layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                String[] texts = {"Loading…", "Load failed, tap to retry", "No more data"};
                for (int i = 0; i < 3; i++) {
                    TextView text = new TextView(parent.getContext());
                    text.setId(ids[i]);
                    text.setText(texts[i]);
                    text.setPadding(0, 24, 0, 24);
                    text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    layout.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                return layout;
            }

            @Override
            public int getLayoutId() {
                // Returns 0 because the overridden createView builds this footer in code. The
                // library's default footer is inflated from a layout resource instead.
                return 0;
            }

            @Override
            protected int getLoadingViewId() {
                return ids[0];
            }

            @Override
            protected int getLoadFailViewId() {
                return ids[1];
            }

            @Override
            protected int getLoadEndViewId() {
                return ids[2];
            }
        };
    }
}
