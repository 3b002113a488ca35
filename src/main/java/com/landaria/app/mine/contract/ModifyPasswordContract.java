package com.landaria.app.mine.contract;

import lib.core.base.mvp.presenter.LocalDictParser;

import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import java.util.Map;

/**
 * 修改密码
 */
public interface ModifyPasswordContract {
    interface View extends BaseView {
        /**
         * result is an int code, with the business message alongside it.
         */
        void onChangePasswordResult(int result,BizMsg msg);
    }

    interface Presenter extends LocalDictParser{
        void changePassword(Map<String, Object> requestObj);
    }
}
