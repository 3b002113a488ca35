/*
 * Fetches the binding state of the user's accounts: getAccountBindData takes no argument, and the
 * view gets the whole ResponseBindingDataBean at once.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.ResponseBindingDataBean;
import com.landaria.core.mvp.view.BaseView;

public interface GetAccountBindStateContract {
    interface View extends BaseView {
        void onBindDataResult(ResponseBindingDataBean data);
    }

    interface Presenter extends IPresenter {
        void getAccountBindData();
    }
}
