package com.landaria.app.message.presenter;

import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.app.message.model.pojo.GetHistoryMessageParam;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.mvp.view.BaseView;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import java.util.List;

/**
 * Pages one message category into the list helper the screen hands over as "mPtrLmHandler"
 * (set through acceptData).
 */
public abstract class HistoryMessagePresenter<T extends BaseView> extends BaseReadMessagePresenter<T> {

    protected PtrLoadMoreHelper mPtrLmHandler;
    private int mPage;

    protected abstract String category();

    protected void afterRefresh(List<com.landaria.app.message.model.CommonMessage> data) {
    }

    public void refreshMessages() {
        mPage = 0;
        BaseFetcher<CommonMessageResponse> fetcher = listFetch(getMessages(0), mPtrLmHandler);
        fetcher.setOnSuccess(response -> {
            boolean empty = response.content == null || response.content.isEmpty();
            mPtrLmHandler.setData(empty ? null : response.content);
            if (!empty) afterRefresh(response.content);
            if (response.totalPages <= 1) mPtrLmHandler.finishLoadMove(true);
        });
        fetcher.execute();
    }

    public void loadMoreMessages() {
        BaseFetcher<CommonMessageResponse> fetcher = listFetch(getMessages(++mPage), mPtrLmHandler);
        fetcher.setOnSuccess(response -> {
            if (response.content != null) mPtrLmHandler.addData(response.content);
            if (mPage + 1 >= response.totalPages) mPtrLmHandler.finishLoadMove(true);
        });
        fetcher.setOnBizError(bizMsg -> mPage--);
        fetcher.setOnError(throwable -> mPage--);
        fetcher.execute();
    }

    private io.reactivex.Flowable<CommonMessageResponse> getMessages(int page) {
        GetHistoryMessageParam param = new GetHistoryMessageParam();
        param.page = page;
        param.category = category();
        return mDS.getMessages(param);
    }
}
