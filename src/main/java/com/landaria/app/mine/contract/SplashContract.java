/*
 * Resolves a city id from latitude and longitude; the view callback takes a single string
 * parameter named error.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

public interface SplashContract {
    interface View extends BaseView {
        void onCityResult(String error);
    }

    interface Presenter extends IPresenter{
        void getCityId(double latitude, double longitude);
    }
}
