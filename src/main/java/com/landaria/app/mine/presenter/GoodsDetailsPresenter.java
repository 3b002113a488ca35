/*
 * Loads one goods item's details and submits an exchange request for a goods id, passing each
 * result to the view. Both methods take a request from the inherited mDS, wrap it with fetch, set
 * success, business-error and error handlers, then call execute.
 */
package com.landaria.app.mine.presenter;

import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.app.mine.contract.GoodsDetailsContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class GoodsDetailsPresenter extends BaseMinePresenter<GoodsDetailsContract.View> implements GoodsDetailsContract.Presenter{

    @Override
    public void getGoodsDetailsData(String goodsId) {
        Flowable<GoodsDetails> goodsDetailsList = mDS.getGoodDetails(goodsId);
        BaseFetcher<GoodsDetails> fetch = fetch(goodsDetailsList);
        fetch.setOnSuccess(data -> {
            mView.onGoodsDetailsDataResult(data);
        });

        fetch.setOnBizError(bizMsg -> {
            // A business error and any other failure both yield null here.
            mView.onGoodsDetailsDataResult(null);
        });
        fetch.setOnError(t -> {
            mView.onGoodsDetailsDataResult(null);
        });
        fetch.execute();
    }

    @Override
    public void postExchangeGoods(String goodsId) {
        Flowable<String> goodsDetailsList = mDS.postExchangeGoods(goodsId);
        BaseFetcher<String> fetch = fetch(goodsDetailsList);
        fetch.setOnSuccess(data -> {
            // The returned string is ignored: success always reports 200, and either failure path
            // reports 0.
            mView.onExchangeGoodsResult(200);
        });

        fetch.setOnBizError(bizMsg -> {
            mView.onExchangeGoodsResult(0);

        });
        fetch.setOnError(t -> {
            mView.onExchangeGoodsResult(0);
        });
        fetch.execute();
    }


}
