/*
 * Single-shot fetcher driven by a BasicFetchStrategy whose flags are set through chained methods
 * before fetch. doFetch first checks that a view is bound when loading or a state view is wanted.
 * When offline it short-cuts to a NoNetworkException; otherwise it shows loading, binds the
 * lifecycle and subscribes a BasicResultHandler to the scheduled source.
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
import com.landaria.core.mvp.view.BaseView;

import io.reactivex.Flowable;

/**
 * @Description: 基本数据处理工具
 */

public class BasicFetcher<R> extends BaseFetcher<R>{

    protected BasicFetchStrategy fetchStrategy;

    public BasicFetcher(@NonNull Flowable<R> source) {
        super(source);
        fetchStrategy = new BasicFetchStrategy();
    }

    @Override
    protected ResultHandler<R> createHandler() {
        return new BasicResultHandler<>(onSuccess, onBizError, onError, fetchStrategy);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void doFetch(ResultHandler handler) {
        //处理非法状态
        if (!hasStateView() && needsUiBinding())
            throw new IllegalArgumentException("需要先绑定IView实现UI关联操作");
        //网络异常
        if (!NetworkUtils.isConnected()) {
            // Offline, the handler gets NoNetworkException synchronously and no request is made,
            // so loading is never shown in this case.
            dispatch(handler);
            return;
        }
        //请求网络
        fetchWithLoading().subscribe(handler);
    }

    private Flowable<R> fetchWithLoading(){
        // Loading is shown before subscribing. A null view here is ruled out by the check in
        // doFetch, because loadingEnabled makes needsUiBinding true.
        if(fetchStrategy.loadingEnabled){
            fetchStrategy.view.showLoading();
        }
        // Without a bound view the source is not tied to any lifecycle.
        if(hasStateView()) source = bindLifecycle(fetchStrategy);

        return source.compose(ThreadHelper.APPLY_SCHEDULERS);
    }

    public BasicFetcher<R> bindView(BaseView view){
        // view must be non-null; when it has a state view, that state view is given this fetcher.
        fetchStrategy.view = view;
        if (view.getStateView() != null) {
            view.getStateView().setFetcher(this);
        }
        return this;
    }

    public BasicFetcher<R> bindTo(BaseView view) {
        return bindView(view);
    }

    /**
     * The source always subscribes on io and is observed on the main thread (see
     * fetchWithLoading); these calls only state it.
     */
    public BasicFetcher<R> subscribeOnIo() {
        return this;
    }

    public BasicFetcher<R> observeOnMain() {
        return this;
    }

    public void fetch() {
        execute();
    }

    /**
     * 禁止加载loading
     */
    public BasicFetcher<R> disableLoading(){
        fetchStrategy.loadingEnabled = false;
        return this;
    }


    /**
     * 禁止NoNetwork状态下的Toast效果
     */
    public BasicFetcher<R> disableNoNetworkToast(){
        fetchStrategy.noNetworkToast = false;
        return this;
    }


    /**
     * 开启网络异常StateView效果
     */
    public BasicFetcher<R> enableFailView(){
        // The fail view appears only while the state view reports empty data; otherwise a toast is
        // used, as decided in ResultHandler.showFailure.
        fetchStrategy.failView = true;
        return this;
    }

    /**
     * 禁止网络请求异常时的Toast效果
     */
    public BasicFetcher<R> disableNetworkErrorToast(){
        fetchStrategy.networkErrorToast = false;
        return this;
    }


    /**
     * 开启无网络时的StateView效果
     */
    public BasicFetcher<R> enableNoNetworkView(){
        fetchStrategy.noNetworkView = true;
        return this;
    }

    /**
     * 禁止业务异常信息的Toast效果
     */
    public BasicFetcher<R> disableBizMessageToast(){
        fetchStrategy.bizMessageToast = false;
        return this;
    }

    /**
     * 开始retry数据刷新
     */
    public BasicFetcher<R> enableRetry(){
        fetchStrategy.retryEnabled = true;
        return this;
    }

    @Override
    protected FetchStrategy getStrategy() {
        return fetchStrategy;
    }

    /**
     * 是否需要绑定IView进行UI操作
     */
    private boolean needsUiBinding(){
        // If any of these flags is set without a bound view, doFetch throws
        // IllegalArgumentException; the toast flags and retryEnabled play no part in this check.
        return fetchStrategy.loadingEnabled || fetchStrategy.noNetworkView || fetchStrategy.failView;
    }
}
