/*
 * Runs a combined search for a keyword and hands the parsed AllOriginBean to an AreasView.
 * onAreasData builds the request from mDS, registers a success and an error handler on the
 * fetcher, then starts it. Results flow through doSuccessData, and failures go to areasError with
 * the throwable's message.
 */
package com.landaria.app.tools.search.presenter.areas;

import com.landaria.app.tools.search.bean.all.AllOriginBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class AreasPresenter extends BaseSearchPresenter<SearchContract.AreasView> implements SearchContract.AreasPresenter{


    @Override
    public void onAreasData(String keyword, String object) {
        Flowable<AllOriginBean> observable = mDS.getSearchAll(keyword,"full",object,0);
        BaseFetcher fetcher=fetch(observable);
        fetcher.setOnSuccess((Consumer<AllOriginBean>) allOriginBean -> {
            doSuccessData(allOriginBean);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.areasError(throwable.getMessage());
        });
        fetcher.execute();
    }




    /**
     * Delivery is skipped when no view is attached, so a response that arrives late is dropped.
     */
    private void doSuccessData(AllOriginBean jsonObject) {
        if (mView!=null){
            mView.success(jsonObject);
        }
    }

}
