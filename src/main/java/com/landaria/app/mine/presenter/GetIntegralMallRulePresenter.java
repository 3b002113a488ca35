/*
 * Loads the integral-mall rule content and passes it to the view. The data is left untyped as
 * Object, and null is sent on any failure.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.contract.GetIntegralMallRuleContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class GetIntegralMallRulePresenter extends BaseMinePresenter<GetIntegralMallRuleContract.View> implements GetIntegralMallRuleContract.Presenter
{
    @Override
    public void getIntegralMallData()
    {
        // The source emits plain Object, so the view decides how to read the rule data.
        Flowable<Object> source = mDS.getIntegralMallRule();
        BaseFetcher fetcher = fetch(source);
        fetcher.onSuccess(data -> ((GetIntegralMallRuleContract.View) mView).onIntegralMallResult(data));
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((GetIntegralMallRuleContract.View) mView).onIntegralMallResult(null));
        fetcher.onError((Consumer<Throwable>) t -> ((GetIntegralMallRuleContract.View) mView).onIntegralMallResult(null));
        fetcher.start();
    }
}
