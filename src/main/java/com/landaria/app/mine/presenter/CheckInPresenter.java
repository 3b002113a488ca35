/*
 * Drives the check-in screen with three independent requests: posting a check-in, reading today's
 * points and listing check-in rewards. Each method calls validateEmptyData, builds a repository
 * source, registers success, business-error and general-error callbacks that forward to the view,
 * then starts the fetcher. Failures are turned into view-friendly defaults: an empty string, null,
 * or an empty list.
 */
package com.landaria.app.mine.presenter;

import com.landaria.app.mine.beans.CheckInIntegralBean;
import com.landaria.app.mine.beans.UserPointsToday;
import com.landaria.app.mine.contract.CheckInContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CheckInPresenter extends BaseMinePresenter<CheckInContract.View> implements CheckInContract.Presenter {

    @Override
    public void postUserCheckIn() {
        validateEmptyData();
        Flowable<String> source = mDS.postUserCheckIn();
        BaseFetcher fetcher = silenceNoBizFetch(source);
        // The view gets "success" on success and an empty string on either kind of failure, so it
        // must tell the outcomes apart by that string.
        fetcher.onSuccess(data -> ((CheckInContract.View) mView).postUserCheckIn("success"));
        fetcher.onBizError(bizMsg -> ((CheckInContract.View) mView).postUserCheckIn(""));
        fetcher.onError(t -> ((CheckInContract.View) mView).postUserCheckIn(""));
        fetcher.start();
    }

    @Override
    public void getUserTodayPoints() {
        validateEmptyData();
        Flowable<UserPointsToday> source = mDS.getUserTodayPoints();
        BaseFetcher fetcher = fetch(source);
        fetcher.onSuccess((Consumer<UserPointsToday>) data -> ((CheckInContract.View) mView).getUserTodayPoints(data));
        // Both failure paths pass null, so the view must handle a missing points object.
        fetcher.onBizError( bizMsg -> ((CheckInContract.View) mView).getUserTodayPoints(null));
        fetcher.onError(t -> ((CheckInContract.View) mView).getUserTodayPoints(null));
        fetcher.start();
    }

    @Override
    public void getUserCheckInPointsList() {
        validateEmptyData();
        Flowable<LinkedHashMap<String, CheckInIntegralBean>> source = mDS.getUserCheckInPointsList();
        BaseFetcher fetcher = fetch(source);
        // The response arrives as a raw LinkedHashMap and toList forwards only its values. For
        // example, keys "d1", "d2" and "d3" in that insertion order give a list of their three
        // beans in the same order.
        fetcher.onSuccess((Consumer<LinkedHashMap>) map -> toList(map));
        // Failures send a new empty list rather than null, so the view can render an empty list
        // without a null check.
        fetcher.onBizError( bizMsg -> ((CheckInContract.View) mView).getUserCheckInPointsList(new ArrayList<CheckInIntegralBean>()));
        fetcher.onError(t -> ((CheckInContract.View) mView).getUserCheckInPointsList(new ArrayList<CheckInIntegralBean>()));
        fetcher.start();
    }

    /**
     * The values are copied into a new ArrayList, so the view's list does not depend on the
     * response map; the map keys are dropped.
     */
    private void toList(LinkedHashMap<String, CheckInIntegralBean> map) {
        ((CheckInContract.View) mView).getUserCheckInPointsList(new ArrayList<CheckInIntegralBean>(map.values()));
    }
}
