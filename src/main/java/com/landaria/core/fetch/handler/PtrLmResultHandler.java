/*
 * ResultHandler for PullRefreshFetcher that ends the pull-refresh or load-more on its
 * PtrLoadMoreHelper when a request finishes. The constructor throws IllegalStateException if the
 * strategy has no helper.
 */
package com.landaria.core.fetch.handler;

import com.landaria.app.util.ThreadHelper;
import com.landaria.core.fetch.strategy.FetchStrategy;
import com.landaria.core.fetch.strategy.PtrLmFetchStrategy;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import net.welrolor.BizMsg;

import io.reactivex.functions.Consumer;

/**
 * @Description: 下拉加载更多通用类
 */

public class PtrLmResultHandler<T> extends ResultHandler<T>{

    private PtrLoadMoreHelper ptrLmHandler;
    private PtrLmFetchStrategy fetchStrategy;

    public PtrLmResultHandler(Consumer<T> onSuccess, Consumer<BizMsg> onBizError, Consumer<Throwable> onError, PtrLmFetchStrategy fetchStrategy) {
        super(onSuccess, onBizError, onError);
        this.fetchStrategy = fetchStrategy;
        initHandler();
    }

    /**
     * 获取实际类型并检验
     */
    private void initHandler() {
        ptrLmHandler = fetchStrategy.ptrLmHandler;
        if (ptrLmHandler == null)
            throw new IllegalStateException("PtrLmHandler不能为空");
    }

    @Override
    protected void onFinish() {
        // A running refresh is completed; otherwise the request is taken as a load-more and marked
        // successful.
        if (ptrLmHandler.isRefreshing())
            ptrLmHandler.refreshComplete();
        else
            ptrLmHandler.finishLoadMoreSuccess();

        dismissLoadingDelayed();
        hideStateView();
    }

    @Override
    protected void onFinishError() {
        if (ptrLmHandler.isRefreshing())
            ptrLmHandler.refreshComplete();
        else
            ptrLmHandler.finishLoadMoreFail();

        dismissLoadingDelayed();
    }

    private void dismissLoadingDelayed(){
        // Loading is dismissed through ThreadHelper.runDelayed with 699 rather than at once. There
        // is no null check on the view, which PullRefreshFetcher sets in its constructor.
        ThreadHelper.runDelayed(() -> fetchStrategy.view.dismissLoading(), 699);
    }

    @Override
    protected void showFailure() {
        // Load-more failures show no fail view or error toast; only a failing refresh does.
        if (ptrLmHandler.isRefreshing()) super.showFailure();
    }

    @Override
    public FetchStrategy getStrategy() {
        return fetchStrategy;
    }
}
