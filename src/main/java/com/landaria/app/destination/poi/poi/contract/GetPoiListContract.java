/*
 * Pairs a view that receives a list of PoiDetailsBean with a presenter that loads it from a
 * parameter map, either plain or tied to a geopark.
 */
package com.landaria.app.destination.poi.poi.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface GetPoiListContract {
    interface View extends BaseView {
        void onPoiListResult(List<PoiDetailsBean> dataList);
    }

    interface Presenter extends IPresenter {
        void getPoiDetailsListData(Map<String, Object> params);

        void getFootprintRelatedPoiDetailsListData(Map<String, Object> params, String geopark);
    }
}
