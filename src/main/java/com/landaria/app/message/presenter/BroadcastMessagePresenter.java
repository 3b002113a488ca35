/*
 * Same paging scheme as the activity list, but for the "broadcast" category, plus a fetch of the
 * category's unread summary whose first entry is handed to the view. Opening the screen only
 * fetches that summary: it loads no page and skips the base read-marking step. Each refresh
 * fetches the summary again alongside page 0. The page counter advances before each load-more and
 * steps back on failure.
 */
package com.landaria.app.message.presenter;

import net.welrolor.BizMsg;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.message.contract.BroadcastMessageContract;
import com.landaria.app.message.model.UnreadMessage;
import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.app.message.model.pojo.GetHistoryMessageParam;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class BroadcastMessagePresenter extends BaseReadMessagePresenter<BroadcastMessageContract.View>
        implements BroadcastMessageContract.Presenter {
    private PtrLoadMoreHelper mPtrLmHandler;
    private int mPage;

    @Override
    public void openDataFetching() {
        // Overrides without calling super, so the base open and the read-marking step do not run
        // here.
        getUnreadMessages();
    }

    private void getUnreadMessages() {
        Flowable<HashMap<String, UnreadMessage>> source = mDS.getUnreadMessages("broadcast");
        BaseFetcher fetcher = silenceFetch(source);
        // Typed as a raw HashMap, which is why the value is cast below.
        fetcher.setOnSuccess((Consumer<HashMap>) map -> {
            if (!ObjectUtils.isEmpty(map)) {
                // Only the first value in the map's iteration order reaches the view; a null or
                // empty map sends nothing.
                UnreadMessage unreadMessage = (UnreadMessage) map.values().iterator().next();
                mView.onGetUnreadMessages(unreadMessage);
            }
        });
        fetcher.execute();
    }

    @Override
    public void refreshPage() {
        getUnreadMessages();
        // Reset before the request so the next load-more asks for page 1.
        mPage = 0;
        Flowable<CommonMessageResponse> source = getBroadcastMessage(0);
        BaseFetcher fetcher = listFetch(source, mPtrLmHandler);
        fetcher.setOnSuccess((Consumer<CommonMessageResponse>) response -> mView.onGetRefreshResult(ResultType.SUCCESS, response));
        fetcher.setOnBizError((Consumer<BizMsg>) bizMsg -> mView.onGetRefreshResult(ResultType.BIZ_ERROR, null));
        fetcher.setOnError((Consumer<Throwable>) throwable -> mView.onGetRefreshResult(ResultType.ERROR, null));
        fetcher.execute();
    }

    @Override
    public void loadMorePage() {
        // Pre-increment: the request is for the page after the last one loaded.
        Flowable<CommonMessageResponse> source = getBroadcastMessage(++mPage);
        BaseFetcher fetcher = listFetch(source, mPtrLmHandler);
        fetcher.setOnSuccess((Consumer<CommonMessageResponse>) response -> {
            // Zero-based check: page 1 with totalPages 2 gives 2 >= 2, so loading ends.
            boolean isLoadMoreEnd = mPage + 1 >= response.totalPages;
            mView.onGetLoadMoreResult(isLoadMoreEnd, ResultType.SUCCESS, response);
        });

        fetcher.setOnBizError((Consumer<BizMsg>) bizMsg -> {
            mView.onGetLoadMoreResult(false, ResultType.BIZ_ERROR, null);
            // Rolls the counter back so the failed page is requested again.
            mPage--;
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.onGetLoadMoreResult(false, ResultType.ERROR, null);
            mPage--;
        });

        fetcher.execute();
    }

    private Flowable<CommonMessageResponse> getBroadcastMessage(int page) {
        GetHistoryMessageParam param = new GetHistoryMessageParam();
        param.page = page;
        param.category = "broadcast";
        return mDS.getMessages(param);
    }

}
