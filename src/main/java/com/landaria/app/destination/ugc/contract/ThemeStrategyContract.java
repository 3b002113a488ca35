/*
 * Requests a strategy list using a query map. The view receives a list of ThemeStrategyDetailsBean
 * together with the BizMsg of that response.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.core.mvp.view.BaseView;
import net.welrolor.BizMsg;

import java.util.List;
import java.util.Map;

public interface ThemeStrategyContract {
  interface Presenter extends IPresenter {
    void getStrategyListData(Map<String, Object> queryMap);
  }

  interface View extends BaseView {
    void onStrategyListResult(List<ThemeStrategyDetailsBean> strategyList, BizMsg bm);
  }

}
