/*
 * Pairs a view and a presenter for cancelling the user's account: cancelAppUserInfo takes no
 * argument, and the view receives a state string together with a BizMsg.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

/**
 * 注销接口
 */
public interface AppCancelContract {
    interface View extends BaseView {
        void onCancelAppUserInfoState(String state,BizMsg bizMsg);
    }

    interface Presenter extends IPresenter{
        void cancelAppUserInfo();
    }
}
