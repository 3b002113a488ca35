/*
 * Requests a verification code. The presenter takes a parameter map plus zero or more type strings
 * as varargs, and the view gets the response code and a BizMsg.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import java.util.Map;

/**
 * 获取验证码
 */
public interface GetVerificationCodeContract {
    interface View extends BaseView {
        void onVerificationCodeResult(int responseCode,BizMsg body);
    }

    interface Presenter extends IPresenter{
        void getVerificationCode(Map<String,Object> map,String... type);
    }
}
