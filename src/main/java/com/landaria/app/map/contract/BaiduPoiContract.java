package com.landaria.app.map.contract;

import framework.core.lib.mvp.presenter.LocalDictParser;

import com.google.gson.JsonObject;
import com.landaria.core.mvp.view.BaseView;

public class BaiduPoiContract {
    public interface View extends BaseView {
        /**
         * Receives the Baidu image result, or null when the request fails.
         */
        void onBaiduPoiSuccess(JsonObject data);

        /**
         * Same as above for the second image request; null means failure.
         */
        void onBaiduPoiOtherSuccess(JsonObject data);

    }
    public interface Presenter extends LocalDictParser {
        void getBaiduImage(String baiduUid);
        void getBaiduImageOther(String baiduUid);

    }
}
