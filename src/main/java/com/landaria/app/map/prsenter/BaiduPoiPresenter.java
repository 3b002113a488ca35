/*
 * Loads two kinds of JSON data for a Baidu uid through the map repository, using the silent fetch
 * path. Each request reports to its own view callback. It passes the JSON on success and null on a
 * business error or any other failure, so the view must treat null as a failed load.
 */
package com.landaria.app.map.prsenter;

import com.google.gson.JsonObject;
import com.landaria.app.map.contract.BaiduPoiContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class BaiduPoiPresenter extends BaseMapPresenter<BaiduPoiContract.View> implements BaiduPoiContract.Presenter {

    @Override
    public void getBaiduImage(String baiduUid) {
        Flowable<JsonObject> source = mDS.getBaiduImage(baiduUid);
        BaseFetcher<JsonObject> baseFetcher = silenceFetch(source);
        baseFetcher.setOnSuccess(d -> mView.onBaiduPoiSuccess(d));
        baseFetcher.setOnBizError(bm -> mView.onBaiduPoiSuccess(null));
        baseFetcher.setOnError(t -> mView.onBaiduPoiSuccess(null));
        baseFetcher.execute();
    }

    @Override
    public void getBaiduImageOther(String baiduUid) {
        Flowable<JsonObject> source = mDS.getBaiduImageOther(baiduUid);
        BaseFetcher<JsonObject> baseFetcher = silenceFetch(source);
        baseFetcher.setOnSuccess(d -> mView.onBaiduPoiOtherSuccess(d));
        baseFetcher.setOnBizError(bm -> mView.onBaiduPoiOtherSuccess(null));
        baseFetcher.setOnError(t -> mView.onBaiduPoiOtherSuccess(null));
        baseFetcher.execute();
    }
}
