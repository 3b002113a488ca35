/*
 * Sends account-binding requests through the repository's accountBind call and reports the outcome
 * to the attached view. Both overloads follow the same steps: build the request source, wrap it in
 * a fetcher, register the success, business-error and general-error callbacks, and start it last.
 * Each callback passes the caller's identifiers back with the result, so the view can tell which
 * binding finished.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.contract.BindAccountContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class AccountBindPresenter extends BaseMinePresenter<BindAccountContract.View> implements BindAccountContract.Presenter
{
    /**
     * 绑定第三方账号
     */
    @Override
    public void bindAccount(int platform, final String accessToken, final String type, RequestBody body)
    {
        Flowable<String> source = mDS.accountBind(type, body);
        BaseFetcher fetcher = silenceNewFetch(source);
        // On success the view gets the platform and access token that were passed in, together
        // with the raw response string.
        fetcher.onSuccess((Consumer<String>) bindingDataBean -> ((BindAccountContract.View) mView).onBindAccountResult(platform,accessToken,bindingDataBean));
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((BindAccountContract.View) mView).onBindAccountErrorResult(platform,accessToken,bizMsg));
        // A transport or other failure reaches the same view method as a business error, but with
        // a null message, so the view has to accept null there.
        fetcher.onError((Consumer<Throwable>) t -> ((BindAccountContract.View) mView).onBindAccountErrorResult(platform,accessToken, null));
        fetcher.start();
    }

    /**
     * 绑定手机号
     */
    public void bindAccount(String type, final String phoneNumber, RequestBody body)
    {
        Flowable<String> source = mDS.accountBind(type, body);
        BaseFetcher fetcher = silenceNewFetch(source);
        // The phone variant reports platform 0 and puts the phone number in the token slot, so the
        // view sees a phone binding as platform 0.
        fetcher.onSuccess((Consumer<String>) bindingDataBean -> ((BindAccountContract.View) mView).onBindAccountResult(0,phoneNumber,bindingDataBean));
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((BindAccountContract.View) mView).onBindAccountErrorResult(0,phoneNumber,bizMsg));
        fetcher.onError((Consumer<Throwable>) t -> ((BindAccountContract.View) mView).onBindAccountErrorResult(0,phoneNumber, null));
        fetcher.start();
    }
}
