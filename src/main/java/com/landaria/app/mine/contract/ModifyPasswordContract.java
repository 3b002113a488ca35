/*
 * Changes the password. The presenter sends a map of request fields, and the view gets an int
 * result with a BizMsg in one callback.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import java.util.Map;

/**
 * 修改密码
 */
public interface ModifyPasswordContract {
    interface View extends BaseView {
        void onChangePasswordResult(int result,BizMsg msg);
    }

    interface Presenter extends IPresenter{
        void changePassword(Map<String, Object> requestObj);
    }
}
