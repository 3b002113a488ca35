/*
 * Requests exchange records for the points mall. The presenter passes a map of URI parameters, and
 * the view receives a single ExchangeRecordBean.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.ExchangeRecordBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.Map;

/**
 * IntegralMall页面获取兑换数据
 */
public interface GetExchangeRecordContract {
    interface View extends BaseView {
        void onExchangeRecordResult(ExchangeRecordBean exchangeRecord);
    }

    interface Presenter extends IPresenter {
        void getExchangeRecordData(Map<String, Object> uriParam);
    }
}
