/*
 * Defines one request, which fetches a cheats list using a query map, and the view callback that
 * receives the resulting DestinationCheats list.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface EscortCheatsContract {

  interface Presenter extends IPresenter {
    void getCheatsListData(Map<String, Object> queryMap);
  }

  interface View extends BaseView {
    void onCheatsListResult(List<DestinationCheats> cheatsData);
  }
}
