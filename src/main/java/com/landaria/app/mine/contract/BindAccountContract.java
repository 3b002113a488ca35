/*
 * Links the binding screen to its presenter. bindAccount takes an or_type, a type string, a
 * parameter and a request body. Both view callbacks carry the type string back, one with raw data
 * and one with a BizMsg.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import okhttp3.RequestBody;

public interface BindAccountContract {
    interface View extends BaseView {
        void onBindAccountResult(int responseCode, String type, String data);

        void onBindAccountErrorResult(int responseCode, String type,BizMsg body);
    }

    interface Presenter extends IPresenter {
        void bindAccount(int or_type, String type, String param, RequestBody body);
    }
}
