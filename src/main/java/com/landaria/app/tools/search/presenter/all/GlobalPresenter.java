/*
 * Runs the full keyword search with no city argument. It sends the AllOriginBean result to
 * onGlobalSuccess and failures to onGlobalError, not to a shared error callback.
 */
package com.landaria.app.tools.search.presenter.all;

import com.landaria.app.tools.search.bean.all.AllOriginBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class GlobalPresenter extends BaseSearchPresenter<SearchContract.GlobalView> implements SearchContract.GlobalPresenter {
    @Override
    public void onGlobalSearch(String key) {
        // Same request as AllPresenter.onAllData, but an empty string stands in the city position.
        Flowable<AllOriginBean> getData=mDS.getSearchAll(key,"full","",0);
        BaseFetcher<AllOriginBean> fetcher = fetch(getData);
        fetcher.setOnSuccess(r -> doSuccessData(r));
        fetcher.setOnError(t -> mView.onGlobalError(t.getMessage()));
        fetcher.execute();
    }
    /**
     * Only the presence of a view is checked. The result bean is passed on without any emptiness
     * check.
     */
    private void doSuccessData(AllOriginBean result) {
        if(mView!=null){
            mView.onGlobalSuccess(result);
        }
    }
}
