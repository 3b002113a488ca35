/*
 * Requests POI lists for the AR view. Each overload gets a Flowable from the network data source
 * and wraps it in a BaseFetcher. It routes success to mView.success and failures to mView.error,
 * then executes the fetcher. The two overloads differ in the extra poiType and in wrapping with
 * fetch rather than silenceNewFetch.
 */
package com.landaria.app.tools.newarcamera.presenter;

import com.landaria.app.tools.newarcamera.contract.ArContract;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

public class ArPoiPresenter extends BaseArPresenter<ArContract.ArView> implements ArContract.ArPresenter {

    @Override
    public void getPoiList(int rangeSize, double lat, double lon, int size) {
        Flowable<ModuleId2> data = mDS.getPoiList(rangeSize,lat,lon,size);
        BaseFetcher fetcher = fetch(data);
        fetcher.setOnSuccess((Consumer<ModuleId2>) moduleId2 -> mView.success(moduleId2));
        // The message passed on may be null, since Throwable.getMessage returns null when no
        // message was set.
        fetcher.setOnError((Consumer<Throwable>) e -> mView.error(e.getMessage()));
        fetcher.execute();
    }

    @Override
    public void getPoiList(int rangeSize, double lat, double lon, String poiType, int size) {
        Flowable<ModuleId2> data = mDS.getPoiList(rangeSize,lat,lon,poiType,size);
        BaseFetcher fetcher = silenceNewFetch(data);
        fetcher.setOnSuccess((Consumer<ModuleId2>) moduleId2 -> mView.success(moduleId2));
        fetcher.setOnError((Consumer<Throwable>) e -> mView.error(e.getMessage()));
        fetcher.execute();
    }
}
