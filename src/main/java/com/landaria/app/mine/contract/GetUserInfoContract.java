/*
 * Looks up user info by a string parameter; the view receives a List of UserInfoBean rather than a
 * single bean.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

public interface GetUserInfoContract {
    interface View extends BaseView {
        void onUserInfoResult(List<UserInfoBean> list);
    }

    interface Presenter extends IPresenter{
        void getUserInfo(String param);
    }
}
