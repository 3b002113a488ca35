/*
 * Defines the view callbacks and presenter requests for loading two kinds of JSON data keyed by a
 * Baidu uid. Each request is answered through its matching view callback.
 */
package com.landaria.app.map.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.google.gson.JsonObject;
import com.landaria.core.mvp.view.BaseView;

public class BaiduPoiContract {
    public interface View extends BaseView {
        void onBaiduPoiSuccess(JsonObject data);

        void onBaiduPoiOtherSuccess(JsonObject data);

    }
    public interface Presenter extends IPresenter {
        void getBaiduImage(String baiduUid);
        void getBaiduImageOther(String baiduUid);

    }
}
