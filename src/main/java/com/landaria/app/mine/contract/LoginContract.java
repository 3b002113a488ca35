/*
 * Handles sign-in: userLogin sends a map of login fields, and the view gets a LoginSuccessInfoBean
 * with a BizMsg. getUserAgreement separately fetches the agreement, which is delivered as a
 * string.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.LoginSuccessInfoBean;
import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import java.util.Map;

/**
 * 用户登录
 */
public interface LoginContract {
    interface View extends BaseView {
        void onGetLoginSuccessResult(LoginSuccessInfoBean loginSuccessInfo,BizMsg msg);
        void onUserAgreementResult(String agreement);
    }

    interface Presenter extends IPresenter{
        void userLogin(Map<String, Object> map);

        void getUserAgreement();
    }
}
