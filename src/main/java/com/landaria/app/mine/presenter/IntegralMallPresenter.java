/*
 * Fetches the goods list and the advert list, each driven by a caller-supplied query map passed
 * unchanged to mDS. Both methods follow the same pattern (wrap with fetch, set handlers, execute)
 * and report data or null to their own view callback, so the two loads run independently of each
 * other.
 */
package com.landaria.app.mine.presenter;

import com.landaria.app.mine.beans.AdvertsData;
import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.app.mine.contract.IntegralMallContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class IntegralMallPresenter extends BaseMinePresenter<IntegralMallContract.View> implements IntegralMallContract.Presenter{


    @Override
    public void getGoodsListData(Map<String, Object> map) {
        Flowable<List<GoodsDetails>> goodsDetailsList = mDS.getGoodsDetailsList(map);
        BaseFetcher<List<GoodsDetails>> fetch = fetch(goodsDetailsList);
        fetch.setOnSuccess(data -> {
            mView.onGoodsListDataResult(data);
        });

        fetch.setOnBizError(bizMsg -> {
            // A business error and a failed request both report null, so the view must treat null
            // as a failed load.
            mView.onGoodsListDataResult(null);
        });
        fetch.setOnError(t -> {
            mView.onGoodsListDataResult(null);
        });
        fetch.execute();
    }

    @Override
    public void getAdvertsData(Map<String, Object> map) {
        Flowable<List<AdvertsData>> advertsList = mDS.getAdvertsList(map);
        BaseFetcher<List<AdvertsData>> fetch = fetch(advertsList);
        fetch.setOnSuccess(data -> {
            mView.onAdvertDataResult(data);
        });

        fetch.setOnBizError(bizMsg -> {
            mView.onAdvertDataResult(null);
        });
        fetch.setOnError(t -> {
            mView.onAdvertDataResult(null);
        });
        fetch.execute();
    }
}
