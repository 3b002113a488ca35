/*
 * Sends like and unlike requests and reports each outcome to the view as an integer. Success gives
 * 200, and a business error or any other failure gives 0. The response body is ignored. Both
 * methods use noLoadviewFetch instead of the fetch used by the other presenters, but keep the same
 * three-callback shape.
 */
package com.landaria.app.destination.ugc.prsenter;

import net.welrolor.BizMsg;

import com.landaria.app.destination.ugc.contract.LoveAndCollectContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

public class LoveAndCollectPresenter extends BaseUgcPresenter<LoveAndCollectContract.View> implements LoveAndCollectContract.Presenter {
    @Override
    public void putLove(String poiId) {
        // The poi id goes straight to the repository. No like state is kept here, so the view must
        // track it from the result codes.
        Flowable<Object> observable = mDs.putLove(poiId);
        BaseFetcher fetcher = noLoadviewFetch(observable);
        fetcher.onSuccess(new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                mView.onPutLoveResult(200);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg result) throws Exception {
                // 0 covers both business and transport failures, so the view cannot tell which one
                // happened.
                mView.onPutLoveResult(0);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable result) throws Exception {
                mView.onPutLoveResult(0);
            }
        });
        fetcher.start();
    }

    @Override
    public void deleteLove(String urlId) {
        // Keyed by urlId, a separate parameter from putLove's poiId; nothing here derives one from
        // the other.
        Flowable<Object> deleteLove = mDs.deleteLove(urlId);
        BaseFetcher fetcher = noLoadviewFetch(deleteLove);
        fetcher.onSuccess(new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                mView.onDeleteLoveResult(200);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg result) throws Exception {
                mView.onDeleteLoveResult(0);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable result) throws Exception {
                mView.onDeleteLoveResult(0);
            }
        });
        fetcher.start();
    }
}
