/*
 * Verifies a number: the presenter sends a map of data, and the view gets an untyped result object
 * with a BizMsg.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import java.util.Map;

public interface VerifyNumberContract {
    interface View extends BaseView {
        void onVerifyNumberResult(Object o,BizMsg msg);
    }

    interface Presenter extends IPresenter{
        void verifyNumber(Map<String, Object> data);
    }
}
