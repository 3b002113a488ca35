package com.landaria.app.message.presenter;

import com.landaria.app.message.contract.PersonalMessageContract;
import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import com.landaria.app.message.model.pojo.PersonalMessageMobileWrappedData;

/**
 * One row per message category, each with its newest message and unread ids.
 */
public class PersonMessagePresenter extends BaseReadMessagePresenter<PersonalMessageContract.View>
        implements PersonalMessageContract.Presenter {

    @Override
    public void getWrappedData(PtrLoadMoreHelper ptrLmHandler) {
        BaseFetcher<PersonalMessageMobileWrappedData> fetcher = listFetch(mDS.getPersonalMobileWrappedData(), ptrLmHandler);
        fetcher.setOnSuccess(data -> mView.onGetMobileWrappedData(ResultType.SUCCESS, data));
        fetcher.setOnBizError(bizMsg -> mView.onGetMobileWrappedData(ResultType.BIZ_ERROR, null));
        fetcher.setOnError(throwable -> mView.onGetMobileWrappedData(ResultType.ERROR, null));
        fetcher.execute();
    }
}
