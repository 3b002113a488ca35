/*
 * Fetches, deletes and reconciles the user's tourist list for the management screen, reporting
 * each outcome back through view callbacks. openDataFetching starts nothing, so the view has to
 * call getAllTourist itself. validateTourists is an in-memory merge that keeps selection marks
 * across a reload, with no request involved.
 */
package com.landaria.app.ticket.prsenter;

import com.landaria.app.ticket.contract.TouristManagementContract;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

import java.util.ArrayList;

public class TouristManagementPresenter extends BaseTicketPresenter<TouristManagementContract.View>
        implements TouristManagementContract.Presenter {

    @Override
    public void openDataFetching() {
    }

    @Override
    public void getAllTourist() {
        Flowable<ArrayList<Tourist>> ds = mDS.getAllTourists();
        BaseFetcher<ArrayList<Tourist>> fetcher = fetch(ds);
        fetcher.setOnSuccess(tourists -> {
            validateEmptyData();
            mView.onGetAllTouristsResult(true, tourists);
        });
        // A failed load reaches the view as a null list.
        fetcher.setOnBizError(ex -> mView.onGetAllTouristsResult(true, null));
        fetcher.setOnError(ex -> mView.onGetAllTouristsResult(true, null));
        fetcher.execute();
    }

    @Override
    public void deleteTourist(String touristID) {
        Flowable<Object> ds = mDS.deleteTourist(touristID);
        BaseFetcher<Object> fetcher = fetch(ds);
        // The response body is ignored; only reaching the success handler counts as a deletion.
        fetcher.setOnSuccess(tourist -> mView.onDeleteTouristResult(true));
        fetcher.setOnBizError(ex -> mView.onDeleteTouristResult(false));
        fetcher.setOnError(ex -> mView.onDeleteTouristResult(false));
        fetcher.execute();
    }

    @Override
    public ArrayList<Tourist> validateTourists(ArrayList<Tourist> newTourists, ArrayList<Tourist> localTourists) {
        if (newTourists == null) return null;
        if (localTourists == null) return newTourists;

        for (Tourist newTourist : newTourists) {
            for (Tourist localTourist : localTourists) {
                if (newTourist.id.equals(localTourist.id)) {
                    newTourist.selected = localTourist.selected;
                }
            }
        }
        return newTourists;
    }
}
