/*
 * Ties a PtrFrameLayout's pull-to-refresh and a BaseQuickAdapter's load-more together and forwards
 * both triggers to a Callback or to ValueConsumers, passing the helper itself so the receiver can
 * report back. The frame and adapter are set up lazily by initPtr; until then finishRefresh,
 * finishRefreshDelayed and autoRefresh do nothing. Starting a refresh disables load-more and
 * refreshComplete re-enables it. The loadingMore flag, set by the adapter listener and cleared by
 * finishLoadMoreSuccess or finishLoadMoreFail, blocks pull-down. setData and the empty-view
 * methods decide what the adapter shows for an empty page.
 */
package com.landaria.core.ptrlm;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaria.app.util.ThreadHelper;
import com.landaria.app.widget.CustomizeLoadMoreView;
import com.landaria.core.definition.ValueConsumer;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Collection;
import java.util.List;

public class PtrLoadMoreHelper {

    private PtrFrameLayout ptrFrame;

    /**
     * The first direct RecyclerView child of the frame, or null, in which case checkArguments
     * throws.
     */
    private RecyclerView recyclerView;

    private EmptyView emptyView;

    private BaseQuickAdapter adapter;

    /**
     * Also gates finishRefresh, finishRefreshDelayed and autoRefresh, which return early until it
     * is true.
     */
    private boolean initialized;

    private Callback callback;

    /**
     * True from the adapter's load-more request until finishLoadMoreSuccess or finishLoadMoreFail;
     * while true, checkCanDoRefresh refuses a pull.
     */
    private boolean loadingMore;

    /**
     * Set by finishLoadMove and read by finishLoadMoreSuccess to end the list instead of
     * completing the page.
     */
    private boolean endWithoutData = false;

    private ValueConsumer<PtrLoadMoreHelper> refreshConsumer;

    private ValueConsumer<PtrLoadMoreHelper> loadMoreConsumer;

    private PtrLoadMoreHelper(PtrFrameLayout ptrf, BaseQuickAdapter adapter) {
        this.ptrFrame = ptrf;
        // Resolved only once here, so RecyclerViews added to the frame later are never found.
        this.recyclerView = findRecyclerView(ptrf);
        this.adapter = adapter;
    }

    public static PtrLoadMoreHelper create(PtrFrameLayout ptrf, BaseQuickAdapter adapter) {
        return new PtrLoadMoreHelper(ptrf, adapter);
    }

    public static PtrLoadMoreHelper newHandler(PtrFrameLayout ptrf, BaseQuickAdapter adapter) {
        return create(ptrf, adapter);
    }

    /**
     * Setting a consumer drops any Callback. Only the first setter call configures the frame;
     * later calls just swap the consumer.
     */
    public PtrLoadMoreHelper setRefreshConsumer(ValueConsumer<PtrLoadMoreHelper> refreshConsumer) {
        this.refreshConsumer = refreshConsumer;
        this.callback = null;
        initPtr();
        return this;
    }

    public PtrLoadMoreHelper setLoadMoreConsumer(ValueConsumer<PtrLoadMoreHelper> loadMoreConsumer) {
        this.loadMoreConsumer = loadMoreConsumer;
        this.callback = null;
        initPtr();
        return this;
    }

    public PtrLoadMoreHelper onRefresh(ValueConsumer<PtrLoadMoreHelper> refreshConsumer) {
        return setRefreshConsumer(refreshConsumer);
    }

    public PtrLoadMoreHelper onLoadMore(ValueConsumer<PtrLoadMoreHelper> loadMoreConsumer) {
        return setLoadMoreConsumer(loadMoreConsumer);
    }

    private void initPtr() {
        // Runs before the initialized check, so every setter call throws IllegalArgumentException
        // while the frame, its RecyclerView or the adapter is null.
        this.checkArguments();
        LogUtils.d("doInit----" + this.initialized);
        if (initialized)
            return;
        ptrFrame.setDurationToCloseHeader(699);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Load-more stays off for the whole refresh so the two requests cannot overlap;
                // refreshComplete turns it back on.
                adapter.setEnableLoadMore(false);
                // Goes through the static package-level onRefresh, which only calls fireRefresh on
                // the helper.
                PtrLoadMoreHelper.onRefresh(PtrLoadMoreHelper.this);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is refused while a load-more is pending; otherwise PtrDefaultHandler
                // allows it only when the content is at its top.
                return !loadingMore && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });


        adapter.setLoadMoreView(new CustomizeLoadMoreView());
        // The shared loadMoreListener instance is registered here and again by enableLoadMore.
        adapter.setOnLoadMoreListener(loadMoreListener, this.recyclerView);
        initialized = true;

    }

    static void onRefresh(PtrLoadMoreHelper helper) {
        helper.fireRefresh();
    }

    //执行回调
    private void fireRefresh() {
        // If both a Callback and a consumer are set, both run, the Callback first.
        if (callback != null)
            callback.onRefresh(this);
        if (refreshConsumer != null)
            refreshConsumer.accept(this);
    }

    private void fireLoadMore() {
        if (callback != null)
            callback.onLoadMore(this);
        if (loadMoreConsumer != null)
            loadMoreConsumer.accept(this);
    }

    public void finishRefresh() {
        if (!this.initialized)
            return;
        ThreadHelper.runDelayed(() -> ptrFrame.autoRefresh(true), 199);
    }

    public void finishRefreshDelayed() {
        if (!this.initialized)
            return;
        ThreadHelper.runDelayed(() -> ptrFrame.autoRefresh(true), 199);
    }

    /** Pulls to refresh now (the list is loaded again). */
    public void autoRefresh() {
        if (!this.initialized)
            return;
        ptrFrame.autoRefresh(true);
    }

    public boolean isRefreshing() {
        return ptrFrame.isRefreshing();
    }

    public boolean isBusy() {
        // Example: not refreshing and loadingMore true gives true.
        return ptrFrame.isRefreshing() || loadingMore;
    }

    public void finishLoadMove(boolean endWithoutData) {
        // The flag only takes effect at the next finishLoadMoreSuccess; the no-argument
        // loadMoreEnd is also scheduled, with 300 passed to ThreadHelper.runDelayed.
        this.endWithoutData = endWithoutData;
        ThreadHelper.runDelayed(() -> adapter.loadMoreEnd(), 300);
    }

    public void refreshComplete() {
        this.checkArguments();
        // Collapses the header and re-enables the load-more that onRefreshBegin disabled.
        this.ptrFrame.refreshComplete();
        adapter.setEnableLoadMore(true);
    }

    public void finishLoadMoreSuccess() {
        this.checkArguments();
        // loadMoreEnd(false) marks the list as having no further pages; otherwise loadMoreComplete
        // lets the adapter request the next page.
        if (endWithoutData)
            adapter.loadMoreEnd(false);
        else
            adapter.loadMoreComplete();
        // Clearing the flag lets pull-to-refresh work again.
        this.loadingMore = false;
    }

    public void finishLoadMoreFail() {
        this.checkArguments();
        adapter.loadMoreFail();
        this.loadingMore = false;
    }

    private void checkArguments() {
        if (ptrFrame == null || recyclerView == null || adapter == null)
            throw new IllegalArgumentException("参数错误");
    }

    private RecyclerView findRecyclerView(PtrFrameLayout ptrf) {
        // Only direct children are checked and the first match wins; a RecyclerView nested inside
        // another layout gives null.
        for (int i = 0; i < ptrf.getChildCount(); i++) {
            View view = ptrf.getChildAt(i);
            if (view instanceof RecyclerView)
                return (RecyclerView) view;
        }
        return null;
    }

    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {

        @Override
        public void onLoadMoreRequested() {
            // Set before firing so checkCanDoRefresh already blocks a pull while the consumer
            // runs.
            loadingMore = true;
            fireLoadMore();
        }
    };


    /**
     * Goes straight to the adapter. A later setData with empty data replaces it with
     * this.emptyView.
     */
    public void setEmptyView(View emptyView) {
        if (this.adapter != null)
            this.adapter.setEmptyView(emptyView);
    }

    public void setDataWithEmptyOption(List data, boolean useEmpty) {
        // With useEmpty false, the adapter's empty view is switched off and the data goes in as
        // is, even when empty; otherwise setData chooses an empty view.
        if (!useEmpty) {
            adapter.isUseEmpty(false);
            adapter.setNewData(data);
            return;
        }
        setData(data);
    }


    public void setData(List data) {
        // ObjectUtils treats null and size 0 as empty. The default view from createEmptyView(1) is
        // built once and reused, and a view created earlier with type 2 is kept as it is.
        if (ObjectUtils.isEmpty(data)) {
            if (this.emptyView == null) {
                this.createEmptyView(1);
            }
            adapter.setEmptyView(this.emptyView);
        }
        adapter.setNewData(data);
    }

    public void addData(Collection newData) {
        adapter.addData(newData);
    }

    public void disableLoadMore() {
        // Removing the listener, disabling and ending load-more together stop further
        // onLoadMoreRequested calls until enableLoadMore.
        adapter.setOnLoadMoreListener(null, recyclerView);
        adapter.setEnableLoadMore(false);
        adapter.loadMoreEnd(true);
    }

    public void enableLoadMore() {
        // Re-registers the same listener instance so load-more requests reach fireLoadMore again.
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        adapter.setEnableLoadMore(true);
    }

    //空视图 type 2 搜索，其他为默认空视图
    @SuppressWarnings("WeakerAccess")
    public void createEmptyView(int type) {
        // Takes the context from recyclerView, so this requires a RecyclerView to have been found.
        Context context = recyclerView.getContext();
        switch (type) {
            case 2:
                emptyView = new SearchEmptyView(context);
                return;
            default:
                emptyView = new EmptyView(context);
        }


    }

    /**
     * Receives both triggers in one object; each method gets the helper so it can call
     * refreshComplete or the finishLoadMore methods.
     */
    public interface Callback {

        void onRefresh(PtrLoadMoreHelper helper);

        void onLoadMore(PtrLoadMoreHelper helper);
    }

}
