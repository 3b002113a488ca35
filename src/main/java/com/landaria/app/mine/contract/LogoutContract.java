/*
 * Signs the user out: logOut takes no argument, and the view receives an untyped result object
 * plus a BizMsg.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

/**
 *  退出
 */
public interface LogoutContract {
    interface View extends BaseView {
        void onLogOutResult(Object o,BizMsg msg);
    }

    interface Presenter extends IPresenter{
        void logOut();
    }
}
