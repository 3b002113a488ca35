/*
 * Groups the MVP interfaces of the AR feature: three view callbacks that each receive either a
 * result or an error message, and three presenters that start the matching requests.
 * ArPoiCommentView, unlike the other two views, does not extend BaseView.
 */
package com.landaria.app.tools.newarcamera.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.google.gson.JsonObject;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.core.mvp.view.BaseView;

public interface ArContract {
    interface ArView extends BaseView {
        void success(ModuleId2 moduleId2);
        void error(String message);
    }

    interface ArCountView extends BaseView {
        void poiCountSuccess(JsonObject jsonObject);
        void error(String message);
    }

    interface ArPoiCommentView{
        void onCommentSuccess(CommonStatistics commonStatistics);
        void error(String message);
    }

    interface ArPresenter extends IPresenter {
        void getPoiList(int rangeSize,double lat,double lon,int size);
        /**
         * Same request as the form above with an extra poiType string.
         */
        void getPoiList(int rangeSize,double lat,double lon,String poiType,int size);
    }
    interface ArPoiCountPresenter extends IPresenter {
        void getPoiCount(String parma);
    }

    interface ArPoiCommentPresenter extends IPresenter{
        void getAllPoiCommentData(String params);
    }
}
