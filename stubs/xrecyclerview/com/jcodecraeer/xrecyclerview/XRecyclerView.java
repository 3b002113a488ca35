// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview) XRecyclerView, written from the app's callers: a
// RecyclerView showing the app's adapter between the tree's ArrowRefreshHeaderView (plus any added header views) and
// a load-more footer. Pulling down from the top past the header's height calls LoadingListener.onRefresh; scrolling
// to the last item calls onLoadMore until setNoMore(true).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int HEADER_INIT_INDEX = 10002;
    private static final float DRAG_RATE = 3;

    private final ArrowRefreshHeaderView mRefreshHeader;
    private final List<View> mHeaderViews = new ArrayList<>();
    private View mFootView;
    private TextView mDefaultFootView;
    private CustomFooterViewCallBack mFooterCallBack;
    private String mLoadingHint = "Loading…";
    private String mNoMoreHint = "No more";
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float mLastY = -1;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeader = new ArrowRefreshHeaderView(context);
        mRefreshHeader.setVisibleHeight(0);
        mDefaultFootView = new TextView(context);
        mDefaultFootView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mDefaultFootView.setPadding(0, pad, 0, pad);
        mDefaultFootView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDefaultFootView.setVisibility(GONE);
        mFootView = mDefaultFootView;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) mFootView.setVisibility(GONE);
    }

    /** The spinner styles of the original library; the tree's header and the footer draw their own. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setFootViewText(String loading, String noMore) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
    }

    public void setFootView(View view, CustomFooterViewCallBack footerViewCallBack) {
        mFootView = view;
        mFooterCallBack = footerViewCallBack;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    /** Shows the header as refreshing and calls onRefresh. */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            mRefreshHeader.setState(ArrowRefreshHeaderView.STATE_REFRESHING);
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (mFooterCallBack != null) {
            mFooterCallBack.onLoadMoreComplete(mFootView);
        } else {
            mDefaultFootView.setVisibility(GONE);
        }
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        if (mFooterCallBack != null) {
            mFooterCallBack.onSetNoMore(mFootView, noMore);
        } else {
            mDefaultFootView.setText(mNoMoreHint);
            mDefaultFootView.setVisibility(noMore ? VISIBLE : GONE);
        }
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    public void destroy() {
        mHeaderViews.clear();
        mLoadingListener = null;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                mWrapAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.headerCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.headerCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.headerCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.headerCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                mWrapAdapter.notifyDataSetChanged();
            }
        });
    }

    /** The app's own adapter. */
    @Override
    public Adapter getAdapter() {
        return mWrapAdapter == null ? null : mWrapAdapter.adapter;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore
                || mRefreshHeader.getState() >= ArrowRefreshHeaderView.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Only a LinearLayoutManager, GridLayoutManager included, can start load-more here. With a
        // StaggeredGridLayoutManager this returns at once, whereas XRecyclerView finds the last
        // visible position over the spans and loads more there too.
        if (!(layoutManager instanceof LinearLayoutManager)) return;
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (layoutManager.getChildCount() > 0 && lastVisible >= layoutManager.getItemCount() - 1
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            isLoadingData = true;
            if (mFooterCallBack != null) {
                mFooterCallBack.onLoadingMore(mFootView);
            } else {
                mDefaultFootView.setText(mLoadingHint);
                mDefaultFootView.setVisibility(VISIBLE);
            }
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) mLastY = ev.getRawY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Both the pull and the release need a LoadingListener here, so without one the
                // header never shows. XRecyclerView moves the header either way and only skips
                // onRefresh; it also holds the pull back while an enclosing AppBarLayout is not
                // expanded, which this stub does not check.
                if (isOnTop() && pullRefreshEnabled && mLoadingListener != null) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0
                            && mRefreshHeader.getState() < ArrowRefreshHeaderView.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled && mLoadingListener != null && mRefreshHeader.release()) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        int headerCount() {
            return 1 + mHeaderViews.size();
        }

        private boolean hasFooter() {
            return loadingMoreEnabled;
        }

        @Override
        public int getItemCount() {
            return headerCount() + adapter.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH_HEADER;
            if (position < headerCount()) return HEADER_INIT_INDEX + position - 1;
            int adjusted = position - headerCount();
            // XRecyclerView throws when the app's adapter returns a reserved view type (10000,
            // 10001 or a header type). This stub passes such a type on, so onCreateViewHolder
            // would build the refresh header, the footer or a header view for that item.
            if (adjusted < adapter.getItemCount()) return adapter.getItemViewType(adjusted);
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int adjusted = position - headerCount();
            return adjusted >= 0 && adjusted < adapter.getItemCount() ? adapter.getItemId(adjusted) : NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) return new SimpleViewHolder(detach(mRefreshHeader));
            if (viewType == TYPE_FOOTER) return new SimpleViewHolder(detach(mFootView));
            if (viewType >= HEADER_INIT_INDEX && viewType < HEADER_INIT_INDEX + mHeaderViews.size()) {
                return new SimpleViewHolder(detach(mHeaderViews.get(viewType - HEADER_INIT_INDEX)));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int adjusted = position - headerCount();
            if (adjusted >= 0 && adjusted < adapter.getItemCount()) adapter.onBindViewHolder(holder, adjusted);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int adjusted = position - headerCount();
                        return adjusted >= 0 && adjusted < adapter.getItemCount() ? 1 : grid.getSpanCount();
                    }
                });
            }
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
