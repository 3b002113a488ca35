/*
 * Runs a reactive request with chainable options that decide whether to show loading, a no-network
 * view and error toasts. The options live in one strategy object, which is shared with the result
 * handler that createHandler builds and that receives the response. doFetch first checks that a
 * state view is bound when one is needed. Then it either dispatches to the handler without
 * subscribing when offline, or shows loading, binds to the view's lifecycle, applies the thread
 * schedulers and subscribes the handler.
 */
package com.landaria.core.fetch;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.landaria.app.util.ThreadHelper;
import com.landaria.core.fetch.handler.BasicResultHandler;
import com.landaria.core.fetch.handler.ResultHandler;
import com.landaria.core.fetch.strategy.BasicFetchStrategy;
import com.landaria.core.fetch.strategy.FetchStrategy;

import io.reactivex.Flowable;

public class Fetcher<R> extends BaseFetcher<R> {
    protected BasicFetchStrategy mFetchStrategy = new BasicFetchStrategy();

    public Fetcher(@NonNull Flowable<R> source) {
        super(source);
    }

    /**
     * 设置loading显示类型
     */
    public Fetcher<R> setLoadingType(int loadingType) {
        // Every loading type other than NOT_SHOW_LOADING simply turns loading on; the type value
        // itself is not kept.
        mFetchStrategy.loadingEnabled = loadingType != FetchStrategy.NOT_SHOW_LOADING;
        return this;
    }

    /**
     * 是否显示无网警告
     */
    public Fetcher<R> showNoNetWarning(boolean showNoNetHint) {
        mFetchStrategy.noNetworkView = showNoNetHint;
        return this;
    }

    public Fetcher<R> disableBizErrorHint(boolean disableBizErrorHint) {
        // The flag is inverted, so passing true turns the business-message toast off.
        mFetchStrategy.bizMessageToast = !disableBizErrorHint;
        return this;
    }

    public Fetcher<R> disableErrorHint(boolean disableErrorHint) {
        mFetchStrategy.networkErrorToast = !disableErrorHint;
        return this;
    }

    @Override
    protected ResultHandler<R> createHandler() {
        // Passes the same strategy instance rather than a copy, so the handler sees flags set
        // through this Fetcher.
        return new BasicResultHandler<>(onSuccess, onBizError, onError, mFetchStrategy);
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void doFetch(ResultHandler<R> handler) {
        //当需要view却未绑定时拦截请求
        if (!hasStateView() && needView()) {
            // Thrown before the network check or any subscription whenever loading or the
            // no-network view is on without a bound state view.
            throw new IllegalArgumentException("需要先绑定IView实现UI关联操作");
        }

        // With no connection and the hint enabled, the request is never subscribed; the handler gets
        // the no-network error instead. With the hint off, the request still goes out and fails
        // through onError.
        if (!NetworkUtils.isConnected() && mFetchStrategy.noNetworkView) {
            dispatch(handler);
            return;
        }

        rebuildSource()
                .subscribe(handler);
    }

    @Override
    protected FetchStrategy getStrategy() {
        return mFetchStrategy;
    }

    private Flowable<R> rebuildSource() {
        if (mFetchStrategy.loadingEnabled) {
            // doFetch has already required a bound state view whenever loading is enabled, so a
            // view is present here.
            mFetchStrategy.view.showLoading();
        }

        //配合生命周期绑定，处理因页面关闭后请求未结束情况，避免内存泄漏
        if (hasStateView()) {
            source = bindLifecycle(mFetchStrategy);
        }
        return source.compose(ThreadHelper.APPLY_SCHEDULERS);
    }

    /**
     * 是否需要view
     */
    private boolean needView() {
        return mFetchStrategy.loadingEnabled || mFetchStrategy.noNetworkView;
    }
}
