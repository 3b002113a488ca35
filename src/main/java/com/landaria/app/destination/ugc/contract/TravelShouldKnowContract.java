/*
 * Loads a directory of RouteGuideBean entries using a query map and, separately, one
 * RouteGuideDetailsBean by id. Each has its own view callback.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.ugc.beans.RouteGuideBean;
import com.landaria.app.destination.ugc.beans.RouteGuideDetailsBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface TravelShouldKnowContract {

  interface Presenter extends IPresenter {
    void getReavelShouldKnowDirectoryData(Map<String, Object> queryMap);

    void getReavelShouldKnowDetailsData(String id);
  }

  interface View extends BaseView {
    void onReavelShouldKnowDirectoryResult(List<RouteGuideBean> directoryList);

    /**
     * Receives a single RouteGuideDetailsBean, not a list, even though the parameter is named
     * detailsList.
     */
    void onReavelShouldKnowDetailsResult(RouteGuideDetailsBean detailsList);
  }
}
