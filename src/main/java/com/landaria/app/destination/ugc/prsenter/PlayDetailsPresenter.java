/*
 * Loads one play item in two chained requests: first the details bean by play id, then its browse
 * statistics by type and the same id. The statistics are written into the details bean before the
 * view sees it, so the view receives either a merged bean or null. If the second request fails,
 * the details already fetched are dropped. The view then gets null with the BizMsg for business
 * errors, or null for both arguments otherwise.
 */
package com.landaria.app.destination.ugc.prsenter;

import net.welrolor.BizMsg;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.contract.PlayDetailsContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

public class PlayDetailsPresenter extends BaseUgcPresenter<PlayDetailsContract.View> implements PlayDetailsContract.Presenter {

    @Override
    public void getPlayDetailsDetails(String mType, String playId) {
        // Only playId is used for the details; mType is kept for the statistics request that
        // follows.
        Flowable<RecommenPlayDetailsBean> detailsBeanObservable = mDs.getSinglePlayDetailsData(playId);
        BaseFetcher fetcher = fetch(detailsBeanObservable);
        fetcher.onSuccess(new Consumer<RecommenPlayDetailsBean>() {
            @Override
            public void accept(RecommenPlayDetailsBean detailsBean) throws Exception {
                // Because the statistics request is chained from this success callback, it never
                // runs when the details request fails.
                getBrowseNumData(detailsBean, mType, playId);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg result) throws Exception {
                mView.onPlayDetailsResult(null,result);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable result) throws Exception {
                mView.onPlayDetailsResult(null,null);
            }
        });
        fetcher.start();
    }

    /**
     * The poiID parameter receives the play id passed from getPlayDetailsDetails.
     */
    private void getBrowseNumData(RecommenPlayDetailsBean detailsBean, String mType, String poiID) {
        Flowable<CommonStatistics> singleBrowseNumData = mDs.getSingleBrowseNumData(mType, poiID);
        BaseFetcher fetcher = fetch(singleBrowseNumData);
        fetcher.onSuccess(new Consumer<CommonStatistics>() {
            @Override
            public void accept(CommonStatistics stateBean) throws Exception {
                addData(detailsBean, stateBean);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg result) throws Exception {
                mView.onPlayDetailsResult(null,result);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable result) throws Exception {
                mView.onPlayDetailsResult(null,null);
            }
        });
        fetcher.start();
    }

    private void addData(RecommenPlayDetailsBean detailsBean, CommonStatistics browseNumBeans) {
        // Comments, collects and loves are each written twice, through the count setters and again
        // through the plain setters below, so both fields on the bean hold the same value; reads
        // is written once.
        detailsBean.setReadCount(browseNumBeans.reads);
        detailsBean.setCommentCount(browseNumBeans.comments);
        detailsBean.setCollectCount(browseNumBeans.collects);
        detailsBean.setLikeCount(browseNumBeans.loves);
        detailsBean.setLoving(browseNumBeans.loving);
        detailsBean.setCollecting(browseNumBeans.collecting);
        detailsBean.setLoves(browseNumBeans.loves);
        detailsBean.setCollects(browseNumBeans.collects);
        detailsBean.setComments(browseNumBeans.comments);
        // The only path that sends the view a bean; every error path passes null.
        mView.onPlayDetailsResult(detailsBean,null);
    }
}
