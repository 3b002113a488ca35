/*
 * Unbinds an account by or_type and type. A result returns the OkHttp ResponseBody, and an error
 * returns an error code with a BizMsg. Unlike the other contracts, this one is a class holding the
 * two interfaces.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import okhttp3.ResponseBody;

public class UnBindAccountContract {
    public interface View extends BaseView {
        void onUnBindAccountResult(int ore, ResponseBody body);

        void onUnBindAccountErrorResult(int errorCode, BizMsg msg);
    }

    public interface Presenter extends IPresenter {
        void unBindAccount(int or_type, String type);
    }
}
