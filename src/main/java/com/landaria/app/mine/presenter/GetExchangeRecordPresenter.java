/*
 * Loads the exchange-record data for the given query map and passes it to the view. Success
 * forwards the parsed bean, and either failure kind forwards null.
 */
package com.landaria.app.mine.presenter;

import net.welrolor.BizMsg;

import com.landaria.app.mine.beans.ExchangeRecordBean;
import com.landaria.app.mine.contract.GetExchangeRecordContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class GetExchangeRecordPresenter extends BaseMinePresenter<GetExchangeRecordContract.View> implements GetExchangeRecordContract.Presenter
{

    @Override
    public void getExchangeRecordData(Map<String,Object> map)
    {
        // The caller's map is passed to the repository as the query, with nothing added.
        Flowable<ExchangeRecordBean> source = mDS.getExchangeRecord(map);
        BaseFetcher fetcher = fetch(source);
        fetcher.onSuccess((Consumer<ExchangeRecordBean>) data -> ((GetExchangeRecordContract.View) mView).onExchangeRecordResult(data));
        // A business error gives null, the same value as a transport failure, so the view handles
        // both in the same way.
        fetcher.onBizError((Consumer<BizMsg>) bizMsg -> ((GetExchangeRecordContract.View) mView).onExchangeRecordResult(null));
        fetcher.onError((Consumer<Throwable>) t -> ((GetExchangeRecordContract.View) mView).onExchangeRecordResult(null));
        fetcher.start();
    }
}
