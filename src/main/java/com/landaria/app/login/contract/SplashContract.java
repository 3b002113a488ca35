/*
 * MVP contract for the splash screen: the presenter requests a city id from a version string and
 * coordinates and logs in from a map, while the view receives the resulting TokenInfo and city id.
 */
package com.landaria.app.login.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;
import com.landaria.core.net.token.TokenInfo;

import java.util.Map;

public interface SplashContract {
    interface Presenter extends IPresenter {

        /**
         * 获取cityId
         */
        void getCityId(String versionStr, double latitude, double longitude);

        /**
         * 用户登录
         */
        void userLogin(Map map);
    }

    interface View extends BaseView {


        /**
         * 获取用户授权码信息
         */
        void onGetLoginSuccessResult(TokenInfo tokenInfo);


        /**
         * 获取当前cityId
         */
        void onCityResult(String cityId);
    }
}
