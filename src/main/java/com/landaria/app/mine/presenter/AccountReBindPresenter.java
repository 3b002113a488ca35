/*
 * Sends account re-binding requests through the repository's accountReBind call and reports each
 * outcome to the attached view. It follows the same steps as the binding presenter: build the
 * source, wrap it in a fetcher, attach success, business-error and general-error callbacks, then
 * start it. Each result is tagged with an identifying platform and token so the view can route it.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.contract.BindAccountContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class AccountReBindPresenter extends BaseMinePresenter<BindAccountContract.View> implements BindAccountContract.Presenter
{
    /**
     * 重新绑定第三方账号
     */
    @Override
    public void bindAccount(final int platform, final String accessToken, String type, RequestBody body)
    {
        Flowable<String> source = mDS.accountReBind(type, body);
        BaseFetcher fetcher = silenceNewFetch(source);
        // On success the caller's platform and access token are passed back unchanged with the
        // response string.
        fetcher.onSuccess((Consumer<String>) bindingDataBean -> ((BindAccountContract.View) mView).onBindAccountResult(platform,accessToken,bindingDataBean));
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((BindAccountContract.View) mView).onBindAccountErrorResult(platform,accessToken,bizMsg));
        // General failures pass a null message, unlike business errors, which carry the server's
        // message.
        fetcher.onError((Consumer<Throwable>) t -> ((BindAccountContract.View) mView).onBindAccountErrorResult(platform,accessToken, null));
        fetcher.start();
    }

    /**
     * 重新绑定账号
     */
    public void bindAccount(String type, RequestBody body)
    {
        Flowable<String> source = mDS.accountReBind(type, body);
        BaseFetcher fetcher = silenceNewFetch(source);
        // This overload has no platform or token of its own, so every callback reports platform
        // 100 and an empty token string.
        fetcher.onSuccess((Consumer<String>) bindingDataBean -> ((BindAccountContract.View) mView).onBindAccountResult(100,"",bindingDataBean));
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((BindAccountContract.View) mView).onBindAccountErrorResult(100,"",bizMsg));
        fetcher.onError((Consumer<Throwable>) t -> ((BindAccountContract.View) mView).onBindAccountErrorResult(100,"", null));
        fetcher.start();
    }
}
