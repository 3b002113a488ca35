/*
 * Fetches the points mall rules. The view callback takes a plain Object, so the receiver must cast
 * it.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

/**
 * IntegralMall获取积分说明
 */
public interface GetIntegralMallRuleContract {
    interface View extends BaseView {
        void onIntegralMallResult(Object o);
    }

    interface Presenter extends IPresenter{
        void getIntegralMallData();
    }
}
