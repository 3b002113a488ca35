/*
 * Requests POI counts for the AR view: the params string goes to the data source, the resulting
 * JsonObject is passed to mView.poiCountSuccess, and a failure's message goes to mView.error.
 */
package com.landaria.app.tools.newarcamera.presenter;

import com.google.gson.JsonObject;
import com.landaria.app.tools.newarcamera.contract.ArContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

public class ArScanPoiPresenter extends BaseArPresenter<ArContract.ArCountView> implements ArContract.ArPoiCountPresenter {
    @Override
    public void getPoiCount(String params) {
        Flowable<JsonObject> data = mDS.getPoiCount(params);
        BaseFetcher fetcher = silenceNewFetch(data);
        fetcher.setOnSuccess((Consumer<JsonObject>) o -> mView.poiCountSuccess(o));
        fetcher.setOnError((Consumer<Throwable>) e -> mView.error(e.getMessage()));
        fetcher.execute();
    }
}
