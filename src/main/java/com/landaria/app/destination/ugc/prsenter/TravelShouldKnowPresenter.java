/*
 * Loads route-guide data for a view: one method fetches details for an id, the other a guide list
 * for a parameter map. Each wraps the data source's Flowable in a fetcher, registers callbacks,
 * then executes. Success hands the result to the view, while business and other errors hand it
 * null, so the view must treat null as a failed load.
 */
package com.landaria.app.destination.ugc.prsenter;

import com.landaria.app.destination.ugc.beans.RouteGuideBean;
import com.landaria.app.destination.ugc.beans.RouteGuideDetailsBean;
import com.landaria.app.destination.ugc.contract.TravelShouldKnowContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class TravelShouldKnowPresenter extends BaseUgcPresenter<TravelShouldKnowContract.View> implements TravelShouldKnowContract.Presenter {

    @Override
    public void getReavelShouldKnowDetailsData(String id) {
        Flowable<RouteGuideDetailsBean> f = mDs.getRouteGuideDetailsData(id);
        BaseFetcher<RouteGuideDetailsBean> fetcher = fetch(f);
        fetcher.setOnSuccess((Consumer<RouteGuideDetailsBean>) detailsBean -> mView.onReavelShouldKnowDetailsResult(detailsBean));
        // Business errors and thrown errors are reported alike, and the message and throwable are
        // dropped.
        fetcher.setOnBizError(bizMsg -> mView.onReavelShouldKnowDetailsResult(null));
        fetcher.setOnError((Consumer<Throwable>) t -> mView.onReavelShouldKnowDetailsResult(null));
        fetcher.execute();

    }

    @Override
    public void getReavelShouldKnowDirectoryData(Map<String, Object> map) {
        // The map goes to the data source unchanged.
        Flowable<List<RouteGuideBean>> f = mDs.getRouteGuideDirectoryData(map);
        BaseFetcher<List<RouteGuideBean>> fetcher = fetch(f);
        fetcher.setOnSuccess((Consumer<List<RouteGuideBean>>) beanList -> mView.onReavelShouldKnowDirectoryResult(beanList));
        fetcher.setOnBizError(bizMsg -> mView.onReavelShouldKnowDirectoryResult(null));
        fetcher.setOnError((Consumer<Throwable>) t -> mView.onReavelShouldKnowDirectoryResult(null));
        fetcher.execute();
    }
}
