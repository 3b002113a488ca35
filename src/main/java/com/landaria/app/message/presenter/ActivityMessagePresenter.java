/*
 * Pages through the "activity" message category and reports each refresh and load-more outcome to
 * the view as a ResultType. Both paths share one zero-based page counter. Refresh resets it to 0;
 * load-more advances it before the request and steps it back on failure, so the same page is asked
 * for again next time. Opening the screen starts a refresh and then lets the base class mark any
 * preset unread messages as read.
 */
package com.landaria.app.message.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.message.contract.ActivityMessageContract;
import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.app.message.model.pojo.GetHistoryMessageParam;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class ActivityMessagePresenter extends BaseReadMessagePresenter<ActivityMessageContract.View>
        implements ActivityMessageContract.Presenter {

    private PtrLoadMoreHelper mPtrLmHandler;
    private int mPage;

    @Override
    public void openDataFetching() {
        // The refresh is issued before the super call, so the list request starts before the
        // read-marking request.
        refreshPage();
        super.openDataFetching();
    }

    @Override
    public void refreshPage() {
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
        // Pre-increment, so the page sent is the next one; the first load-more after a refresh
        // asks for page 1.
        Flowable<CommonMessageResponse> source = getBroadcastMessage(++mPage);
        BaseFetcher fetcher = listFetch(source, mPtrLmHandler);
        fetcher.setOnSuccess((Consumer<CommonMessageResponse>) response -> {
            // Pages are zero-based: with totalPages 3, a response for page 2 gives 2 + 1 >= 3, so
            // loading ends.
            boolean isLoadMoreEnd = mPage + 1 >= response.totalPages;
            mView.onGetLoadMoreResult(isLoadMoreEnd, ResultType.SUCCESS, response);
        });

        fetcher.setOnBizError((Consumer<BizMsg>) bizMsg -> {
            mView.onGetLoadMoreResult(false, ResultType.BIZ_ERROR, null);
            // Undoes the increment so a retry asks for the same page again.
            mPage--;
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.onGetLoadMoreResult(false, ResultType.ERROR, null);
            mPage--;
        });
        fetcher.execute();
    }

    /**
     * Builds a history request for the activity category at the given zero-based page.
     */
    private Flowable<CommonMessageResponse> getBroadcastMessage(int page) {
        GetHistoryMessageParam param = new GetHistoryMessageParam();
        param.page = page;
        param.category = "activity";
        return mDS.getMessages(param);
    }

}
