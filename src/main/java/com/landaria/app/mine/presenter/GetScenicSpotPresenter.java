/*
 * Requests one page of scenic-spot ids for a user and passes the result to the view. Failures go
 * to the view's error method as a text message instead of a null result.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.contract.ScenicSpotContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class GetScenicSpotPresenter extends BaseMinePresenter<ScenicSpotContract.ScenicSpotIdView> implements ScenicSpotContract.ScenicSpotIdPresenter
{
    @Override
    public void getScenicSpotIdList(String userId, int page, int size)
    {
        Flowable<MineFootPrintIdListBean> source = mDS.getScenicSpotIdList(userId, page, size);
        // This request uses custormStateViewfetch, unlike the fetch and silent variants used
        // elsewhere in this package.
        BaseFetcher fetcher = custormStateViewfetch(source);
        fetcher.onSuccess((Consumer<MineFootPrintIdListBean>) data -> ((ScenicSpotContract.ScenicSpotIdView) mView).onScenicSpotIds(data));
        // A business error shows the server's msg text, and a general failure shows the
        // throwable's message.
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((ScenicSpotContract.ScenicSpotIdView) mView).error(bizMsg.msg));
        fetcher.onError((Consumer<Throwable>) t -> ((ScenicSpotContract.ScenicSpotIdView) mView).error(t.getMessage()));
        fetcher.start();
    }
}
