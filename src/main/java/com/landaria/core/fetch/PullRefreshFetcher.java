/*
 * Fetcher for pull-to-refresh and load-more lists. The constructor binds the view and
 * PtrLoadMoreHelper into a PtrLmFetchStrategy and turns on the fail and no-network state views.
 * Each fetch shows loading, ties the source to the view's lifecycle and subscribes a
 * PtrLmResultHandler, which ends the refresh or load-more on the helper.
 */
package com.landaria.core.fetch;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.landaria.app.util.ThreadHelper;
import com.landaria.core.fetch.handler.PtrLmResultHandler;
import com.landaria.core.fetch.handler.ResultHandler;
import com.landaria.core.fetch.strategy.FetchStrategy;
import com.landaria.core.fetch.strategy.PtrLmFetchStrategy;
import com.landaria.core.mvp.view.BaseView;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import io.reactivex.Flowable;

/**
 *  下拉刷新和上拉加载更多的数据请求
 */

public class PullRefreshFetcher<R> extends BaseFetcher<R> {

    protected PtrLmFetchStrategy fetchStrategy;

    public PullRefreshFetcher(@NonNull Flowable<R> source, @NonNull BaseView view, @NonNull PtrLoadMoreHelper ptrLmHandler ) {
        super(source);
        fetchStrategy = new PtrLmFetchStrategy();
        fetchStrategy.view = view;
        fetchStrategy.ptrLmHandler = ptrLmHandler;
        fetchStrategy.failView = true;
        fetchStrategy.noNetworkView = true;

        // view.getStateView() must not be null here, since it is used without a check.
        view.getStateView().setFetcher(this);
    }

    @Override
    protected ResultHandler<R> createHandler() {
        return new PtrLmResultHandler<>(onSuccess, onBizError, onError, fetchStrategy);
    }

    @Override
    protected void doFetch(ResultHandler<R> handler) {
        // Offline requests skip loading and reach the handler as NoNetworkException.
        if (!NetworkUtils.isConnected()) {
            dispatch(handler);
            return;
        }
        fetchWithLoading().subscribe(handler);
    }

    private Flowable<R> fetchWithLoading(){
        fetchStrategy.view.showLoading();
        source = bindLifecycle(fetchStrategy);
        return source.compose(ThreadHelper.APPLY_SCHEDULERS);
    }

    @Override
    protected FetchStrategy getStrategy() {
        return fetchStrategy;
    }
}
