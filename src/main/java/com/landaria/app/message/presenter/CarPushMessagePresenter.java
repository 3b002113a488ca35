/*
 * Loads pages of push messages for the "to_mobile_devices" category, already merged into
 * PlatformPushWrappedData, and passes the display list straight to the pull-to-refresh helper. A
 * refresh resets the page to 0 and replaces the helper's data; a load-more appends to it. A failed
 * load-more steps the counter back. Refresh sets only a success callback.
 */
package com.landaria.app.message.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.message.contract.CarPushMessageContract;
import com.landaria.app.message.model.pojo.GetHistoryMessageParam;
import com.landaria.app.message.model.pojo.PlatformPushWrappedData;
import com.landaria.app.message.utils.MessageHelper;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class CarPushMessagePresenter extends BaseReadMessagePresenter<CarPushMessageContract.View>
        implements CarPushMessageContract.Presenter {


    private PtrLoadMoreHelper mPtrLmHandler;

    private int mPage;


    @Override
    public void refreshPushMessages() {
        mPage = 0;
        Flowable<PlatformPushWrappedData> pushMessages = getPushMessages(0);
        BaseFetcher fetcher = listFetch(pushMessages, mPtrLmHandler);
        fetcher.setOnSuccess((Consumer<PlatformPushWrappedData>) response -> {
            // A null or empty wrapper clears the helper by passing null in place of a list.
            if (response == null || response.isEmpty()) {
                mPtrLmHandler.setData(null);
            } else {
                mPtrLmHandler.setData(response.getFinalData());
            }
        });
        fetcher.execute();
    }

    @Override
    public void loadMorePushMessages() {
        Flowable<PlatformPushWrappedData> pushMessages = getPushMessages(++mPage);
        BaseFetcher fetcher = listFetch(pushMessages, mPtrLmHandler);
        fetcher.setOnSuccess((Consumer<PlatformPushWrappedData>) response -> {
            if (response == null || response.isEmpty())
                mPtrLmHandler.finishLoadMove(true);
            // Loading finishes once the next page number reaches the wrapper's gePageSize value;
            // for example, page 2 with a value of 3 stops further loading.
            if (mPage + 1 >= response.gePageSize())
                mPtrLmHandler.finishLoadMove(true);
            // Data is appended even on the call that marks loading as finished.
            mPtrLmHandler.addData(response.getFinalData());
        });
        // Both failure kinds undo the increment so the same page is asked for again.
        fetcher.setOnBizError((Consumer<BizMsg>) bizMsg -> mPage--);
        fetcher.setOnError((Consumer<Throwable>) throwable -> mPage--);
        fetcher.execute();
    }


    /**
     * category使用to_mobile_devices，并且将用户的ios tag也添加进toUser
     */
    private Flowable<PlatformPushWrappedData> getPushMessages(int page) {
        GetHistoryMessageParam param = new GetHistoryMessageParam();
        param.category = "to_mobile_devices";
        // Appends the iOS user tag after a comma to the toUser value that the param already holds.
        param.toUser += "," + MessageHelper.getIosUserTag();
        param.page = page;
        return mDS.getPlatformPushMessageWrappedData(param);
    }
}
