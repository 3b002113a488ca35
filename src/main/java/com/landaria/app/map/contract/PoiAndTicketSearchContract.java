/*
 * Pairs a presenter request, which takes a map of query parameters, with a view callback that
 * receives the resulting list of wrapped POI and ticket entries.
 */
package com.landaria.app.map.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.map.model.MapPoiWrappedData;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface PoiAndTicketSearchContract {
  interface View extends BaseView {
    void onPoiAndTicketDetailListResult(List<MapPoiWrappedData> wrappedData);
  }

  interface Presenter extends IPresenter {
    void getPoiAndTicketListData(Map<String, Object> idListBean);
  }
}
