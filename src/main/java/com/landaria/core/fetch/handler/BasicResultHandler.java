/*
 * ResultHandler for BasicFetcher that reads its display flags from a BasicFetchStrategy.
 */
package com.landaria.core.fetch.handler;

import com.landaria.core.fetch.strategy.BasicFetchStrategy;
import com.landaria.core.fetch.strategy.FetchStrategy;

import io.reactivex.functions.Consumer;

import net.welrolor.BizMsg;

/**
 *  基本类型回执数据
 */

public class BasicResultHandler<T> extends ResultHandler<T> {

    private BasicFetchStrategy fetchStrategy;

    public BasicResultHandler(Consumer<T> onSuccess, Consumer<BizMsg> onBizError, Consumer<Throwable> onError, BasicFetchStrategy fetchStrategy) {
        super(onSuccess, onBizError, onError);
        this.fetchStrategy = fetchStrategy;
    }

    @Override
    protected void onFinish() {
        // On success the state view is hidden unless retry is enabled. The error path below leaves
        // it in place, so a fail or no-network view stays visible.
        dismissLoadingIfNeeded();
        hideStateView();
    }

    @Override
    protected void onFinishError() {
        dismissLoadingIfNeeded();
    }

    private void dismissLoadingIfNeeded(){
        // Dismisses only when a view is bound and loading was enabled, matching the case in which
        // fetchWithLoading showed it.
        if (hasFetchView() && fetchStrategy.loadingEnabled){
            fetchStrategy.view.dismissLoading();
        }
    }



    @Override
    public FetchStrategy getStrategy() {
        return fetchStrategy;
    }
}
