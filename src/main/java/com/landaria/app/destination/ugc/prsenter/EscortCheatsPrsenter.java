/*
 * Requests the escort cheats list with the caller's parameters and passes the result to the view.
 * Some presenters here fall back to an empty list, but this one delivers null on both a business
 * error and any other failure, so the view must treat null as the failure case.
 */
package com.landaria.app.destination.ugc.prsenter;

import net.welrolor.BizMsg;

import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.app.destination.ugc.contract.EscortCheatsContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class EscortCheatsPrsenter extends BaseUgcPresenter<EscortCheatsContract.View> implements EscortCheatsContract.Presenter {

    @Override
    public void getCheatsListData(Map<String, Object> paramMap) {
        Flowable<List<DestinationCheats>> cheatsListData = mDs.getEscortCheatsListData(paramMap);
        BaseFetcher fetcher = fetch(cheatsListData);
        fetcher.onSuccess(new Consumer<List<DestinationCheats>>() {
            @Override
            public void accept(List<DestinationCheats> result) throws Exception {
                mView.onCheatsListResult(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                // Null rather than an empty list, so an empty successful result stays
                // distinguishable from a failure.
                mView.onCheatsListResult(null);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onCheatsListResult(null);
            }
        });
        fetcher.start();
    }
}
