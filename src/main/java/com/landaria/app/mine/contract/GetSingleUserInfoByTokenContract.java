/*
 * Fetches the current user's details with no argument and returns one UserInfoBean, unlike
 * GetUserInfoContract, which takes a parameter and returns a list.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.core.mvp.view.BaseView;

/**
 * 根据登录token获取用户信息
 */
public interface GetSingleUserInfoByTokenContract {
    interface View extends BaseView {
        void onUserInfoResult(UserInfoBean list);
    }

    interface Presenter extends IPresenter{
        void getUserInfo();
    }
}
