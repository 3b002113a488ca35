/*
 * Fetches the user's account-binding state and passes it to the view. After validateEmptyData
 * runs, a silent fetcher is started, and null stands in for the data on any failure.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.beans.ResponseBindingDataBean;
import com.landaria.app.mine.contract.GetAccountBindStateContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class GetAccountBindDataPresenter extends BaseMinePresenter<GetAccountBindStateContract.View> implements GetAccountBindStateContract.Presenter
{
    @Override
    public void getAccountBindData(){
        validateEmptyData();
        Flowable<ResponseBindingDataBean> source = mDS.getBindingData();
        BaseFetcher fetcher = silenceNewFetch(source);
        // On success the parsed ResponseBindingDataBean goes to the view unchanged.
        fetcher.onSuccess((Consumer<ResponseBindingDataBean>) bindingDataBean ->
                ((GetAccountBindStateContract.View) mView).onBindDataResult(bindingDataBean));
        // Both failure kinds pass null, so the view cannot tell a business error from a transport
        // error.
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((GetAccountBindStateContract.View) mView).onBindDataResult(null));
        fetcher.onError((Consumer<Throwable>) t -> ((GetAccountBindStateContract.View) mView).onBindDataResult(null));
        fetcher.start();
    }
}
