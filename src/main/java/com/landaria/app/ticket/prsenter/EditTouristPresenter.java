/*
 * Saves a tourist through the data source, choosing edit or add by the type code, and tells the
 * view whether the save worked, along with the tourist the server returned.
 */
package com.landaria.app.ticket.prsenter;

import com.landaria.app.ticket.contract.EditTouristContract;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class EditTouristPresenter extends BaseTicketPresenter<EditTouristContract.View> implements
        EditTouristContract.Presenter {

    @Override
    public void saveTourist(int type, Tourist tourist) {
        validateEmptyData();

        Flowable<Tourist> dataSource;
        // type 3 edits an existing tourist, anything else adds a new one
        if (type == 3) {
            dataSource = mDS.editTourist(tourist);
        } else {
            dataSource = mDS.addTourist(tourist);
        }

        BaseFetcher<Tourist> fetcher = fetch(dataSource);
        // Success passes true with the returned tourist; both kinds of error pass false with null,
        // so the view only has to handle one callback.
        fetcher.setOnSuccess(resultTourist -> mView.onSaveTouristResult(true, resultTourist));
        fetcher.setOnBizError(prompt -> mView.onSaveTouristResult(false, null));
        fetcher.setOnError(throwable -> mView.onSaveTouristResult(false, null));
        fetcher.execute();
    }
}
