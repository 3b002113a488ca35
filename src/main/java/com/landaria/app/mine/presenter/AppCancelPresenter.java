/*
 * Requests deletion of the current user's app account and reports the result to the view as a
 * status string. Each outcome is logged first and then forwarded: "success" with no message, or
 * "failed" with either the business message or null.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.umeng.socialize.utils.Log;
import com.landaria.app.mine.contract.AppCancelContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * APP 用户账号注销
 */
public class AppCancelPresenter extends BaseMinePresenter<AppCancelContract.View> implements AppCancelContract.Presenter
{
    @Override
    public void cancelAppUserInfo()
    {
        Flowable<String> source = mDS.cancelAppUserInfo();
        // This request uses fetch rather than the silent variant used by the binding presenters.
        BaseFetcher fetcher = fetch(source);
        fetcher.onSuccess((Consumer<String>) data -> {
            // Only the literal status "success" is sent here, so the view compares status strings
            // instead of reading the data.
            Log.e("cancel","data:"+data);
            ((AppCancelContract.View) mView).onCancelAppUserInfoState("success", null);
        });
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> {
            Log.e("cancel","onBizError:"+bizMsg.toString());
            ((AppCancelContract.View) mView).onCancelAppUserInfoState("failed", bizMsg);
        });
        // Both failure paths report "failed". Only the business-error path adds a message; this
        // one passes null.
        fetcher.onError((Consumer<Throwable>) t -> {
            Log.e("cancel","onError:"+t.getMessage());
            ((AppCancelContract.View) mView).onCancelAppUserInfoState("failed", null);
        });
        fetcher.start();
    }
}
