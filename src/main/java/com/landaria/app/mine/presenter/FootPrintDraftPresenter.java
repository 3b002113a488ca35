/*
 * Loads the current user's footprint drafts and passes them to the view. The caller's query map is
 * sent together with the cached user id, and every outcome calls the same view method with a list
 * and an optional business message.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.mine.contract.FootPrintDraftContract;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

/**
 * 我的足迹草稿
 */
public class FootPrintDraftPresenter extends BaseMinePresenter<FootPrintDraftContract.View> implements FootPrintDraftContract.Presenter {

    @Override
    public void getFootPrintListData(Map<String, Object> map) {

        // Debug logging of the query map as JSON and of the repository reference; it has no effect
        // on the request.
        LogUtils.d("getFootPrintListData---000--" +new Gson().toJson(map));

        LogUtils.d("getFootPrintListData---111--" +mDS);
        // The user id comes from CacheDataUtil rather than from the caller's map.
        Flowable<ArrayList<FootPrintDetailsBean>> source = mDS.getMineFootPrintDraftListData(map, CacheDataUtil.getUserId());
        LogUtils.d("getFootPrintListData---222--" );
        BaseFetcher fetcher = fetch(source);

        // A success passes a null message, which is how the view can tell a successful load from a
        // failure.
        fetcher.onSuccess((Consumer<ArrayList<FootPrintDetailsBean>>) data -> {
            ((FootPrintDraftContract.View) mView).onFootPrintDraftResult(data, null);
        });
        // A business error gives an empty list plus the server message.
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> {
            ((FootPrintDraftContract.View) mView).onFootPrintDraftResult(new ArrayList<FootPrintDetailsBean>(), bizMsg);
        });
        // A general failure gives an empty list with a null message.
        fetcher.onError((Consumer<Throwable>) t -> {
            ((FootPrintDraftContract.View) mView).onFootPrintDraftResult(new ArrayList<FootPrintDetailsBean>(), null);
        });
        fetcher.start();
    }
}
