/*
 * Pairs a presenter request, which takes a map of search parameters, with a view callback that
 * receives the resulting list of wrapped POI entries.
 */
package com.landaria.app.map.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.map.model.POIWrappedData;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface PoiSearchContract {

  interface View extends BaseView {
    void onPOIDetailsListResult(List<POIWrappedData> userInfo);
  }

  interface Presenter extends IPresenter {
    void getPOIListData(Map<String,Object> idListBean);
  }

}
