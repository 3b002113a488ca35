/*
 * Searches footprints using a query map. The view receives the matching FootPrintDetailsBean list
 * and a separate totalElements count.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface SearchFootprintContract {

  interface Presenter extends IPresenter {
    void getSearchFootPrintData(Map<String, Object> queryMap);
  }

  interface View extends BaseView {
    void onSearchFootPrintResult(List<FootPrintDetailsBean> footPrintData, int totalElements);
  }

}
