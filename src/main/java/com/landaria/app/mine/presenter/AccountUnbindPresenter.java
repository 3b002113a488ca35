/*
 * Unbinds a third-party account through the repository and reports the result to the view, tagged
 * with the caller's platform. The request is wrapped in a fetcher with success, business-error and
 * general-error callbacks and then started.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.contract.UnBindAccountContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

/**
 * 解绑第三方帐号
 */
public class AccountUnbindPresenter extends BaseMinePresenter<UnBindAccountContract.View> implements UnBindAccountContract.Presenter
{
    @Override
    public void unBindAccount(final int platform, String type)
    {
        Flowable<ResponseBody> source = mDS.accountUnBind(type);
        BaseFetcher fetcher = silenceNewFetch(source);
        // The raw response body goes to the view as-is; this presenter does not parse it.
        fetcher.onSuccess((Consumer<ResponseBody>) bindingDataBean -> ((UnBindAccountContract.View) mView).onUnBindAccountResult(platform,bindingDataBean));
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((UnBindAccountContract.View) mView).onUnBindAccountErrorResult(platform,bizMsg));
        // A general failure reports a null message, while a business error passes the server's
        // message object.
        fetcher.onError((Consumer<Throwable>) t -> ((UnBindAccountContract.View) mView).onUnBindAccountErrorResult(platform, null));
        fetcher.start();
    }
}
