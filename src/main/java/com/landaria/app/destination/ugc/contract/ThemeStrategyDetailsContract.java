/*
 * Fetches one strategy's details and its browse statistic by id as two separate requests, each
 * with its own view callback.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.core.mvp.view.BaseView;
import net.welrolor.BizMsg;

public interface ThemeStrategyDetailsContract {

  interface Presenter extends IPresenter {
    void getStrategyDetailsData(String id);

    void getBrowseNumData(String id, String statisticType);


  }

  interface View extends BaseView {
    /**
     * Only the details callback receives a BizMsg; the browse statistic arrives on its own.
     */
    void onStrategyDetailsResult(ThemeStrategyDetailsBean strategyDetails, BizMsg bm);

    void onBrowseNumResult(CommonStatistics data);
  }
}
