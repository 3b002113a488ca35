package com.landaria.app.mine.contract;

import lib.core.base.mvp.presenter.LocalDictParser;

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

    interface Presenter extends LocalDictParser{
        /**
         * type is varargs, so callers may pass none, one or several values. Handle an empty array.
         */
        void getVerificationCode(Map<String,Object> map,String... type);
    }
}
