/*
 * Defines a footprint detail screen as five separate requests: details, browse count, user info,
 * related POIs and more travels. Each request has its own view callback, and no callback receives
 * data from any other request.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface FootPrintDetailsContract {

  interface Presenter extends IPresenter {

    void getFootPrintDetails(String id);

    /**
     * Takes a statistic type along with the id; the answer arrives as a single CommonStatistics in
     * onBrowseNumResult.
     */
    void getBrowseNumData(String id, String statisticType);

    void getUserInfoData(String id);

    void getRelatedPoiListData(String id);

    /**
     * Unlike the other four requests, this one takes a query map rather than an id. Its results
     * come back as FootPrintDetailsBean items.
     */
    void getMoreTravelsListData(Map<String, Object> queryMap);
  }

  interface View extends BaseView {

    void onFootPrintDetailsResult(FootPrintDetailsBean data);

    void onUserInfoResult(UserInfoBean data);

    void onBrowseNumResult(CommonStatistics data);

    void onRelatedPoiListResult(List<PoiDetailsBean> poiList);

    void onMoreTravelsListResult(List<FootPrintDetailsBean> travelsList);

  }

}
