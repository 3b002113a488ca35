/*
 * Contract for the personal message list: the presenter loads the wrapped data using the given
 * pull-to-refresh and load-more helper, and the view has two callbacks, one for the general
 * wrapped data and one for the mobile wrapped data, each with its ResultType.
 */
package com.landaria.app.message.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.message.model.pojo.PersonalMessageMobileWrappedData;
import com.landaria.app.message.model.pojo.PersonalMessageWrappedData;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseView;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

public
interface PersonalMessageContract {
    interface Presenter extends IPresenter {
        /**
         * The helper is passed on each call instead of being held in the contract.
         */
        void getWrappedData(PtrLoadMoreHelper mPtrLoadMoreHelper);
    }

    interface View extends BaseView {
        void onGetWrappedData(ResultType resultType, PersonalMessageWrappedData wrappedData);
        void onGetMobileWrappedData(ResultType resultType,PersonalMessageMobileWrappedData wrappedData);
    }

}
