/*
 * Checks whether the user has a password. The view gets a boxed Boolean, which can be null, along
 * with a BizMsg.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

/**
 * 判断是否存在密码
 */
public interface PasswordHaveContract {
    interface View extends BaseView {
        void onPasswordResult(Boolean o, BizMsg msg);
    }

    interface Presenter extends IPresenter{
        void getPasswordState();
    }
}
