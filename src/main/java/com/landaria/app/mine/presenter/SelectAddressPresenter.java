/*
 * Loads the shipping addresses from mDS through silenceFetch and passes the list to the view.
 */
package com.landaria.app.mine.presenter;

import com.landaria.app.mine.beans.ShippingAddress;
import com.landaria.app.mine.contract.MineShippingAddressContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

import java.util.List;

public class SelectAddressPresenter extends BaseMinePresenter<MineShippingAddressContract.View> implements MineShippingAddressContract.Presenter{

    @Override
    public void getMineAddress() {
        Flowable<List<ShippingAddress>> useShippingAddress = mDS.getUseShippingAddress();
        BaseFetcher<List<ShippingAddress>> fetch = silenceFetch(useShippingAddress);
        fetch.setOnSuccess(data -> {
            mView.onAddressDataResult(data);
        });

        fetch.setOnBizError(bizMsg -> {
            // A business error and any other failure both report null, so the view gets no message
            // and must treat null as a failed load, which differs from an empty list.
            mView.onAddressDataResult(null);
        });
        fetch.setOnError(t -> {
            mView.onAddressDataResult(null);
        });
        fetch.execute();
    }
}
