/*
 * Declares the view and presenter pairs used by the search screens. Each presenter method takes
 * string keys such as a poi name, an id or a request type, sometimes with an int list type. Each
 * view offers result callbacks that take a Gson JsonArray or JsonObject, or a parsed AllOriginBean
 * or WeatherBean. Most views also declare error(String); GlobalView uses onGlobalError and
 * AreasView uses areasError instead.
 */
package com.landaria.app.tools.search.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.homepage.model.WeatherBean;
import com.landaria.app.tools.search.bean.all.AllOriginBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.Map;

/**
 * Groups the view and presenter interfaces of each search screen; each view pairs with a presenter
 * that extends IPresenter.
 */
public interface SearchContract {
    /**
     * tagSuccess and success both receive a JsonArray, so an implementation tells the two result
     * kinds apart only by which callback runs. onClick carries a row index and its name.
     */
    interface SearchListView extends BaseView {

        void error(String msg);

        void success(JsonArray jsonArray);

        void tagSuccess(JsonArray jsonArray);

        void onClick(int index, String name);
    }

    /**
     * Its signature matches SearchExploreListPresenter.getSearchList, so a class that implements
     * both interfaces satisfies them with a single method body.
     */
    interface SearchListPresenter extends IPresenter {

        void getSearchList(String poiName);
    }


    interface SearchCityListView extends BaseView {

        void error(String msg);

        void success(JsonArray jsonArray);
    }

    interface SearchCityListPresenter extends IPresenter {

        void getCitySearchList(String poiName);
    }


    interface SearchExploreListView extends BaseView {

        void error(String msg);

        void exploresuccess(JsonArray jsonArray);
    }

    interface SearchExploreListPresenter extends IPresenter {

        void getSearchList(String poiName);
    }



    //======================================  <搜索内容界面>  =====================================================


    interface SearchPoiListView extends BaseView {

        void error(String msg);

        /**
         * Despite the parameter name, both callbacks here receive a JsonObject, as do most
         * callbacks named jsonArray below.
         */
        void onPoiDataSuccess(JsonObject jsonArray);

        void onPoiCommandDataSuccess(JsonObject jsonArray);

    }

    interface SearchPoiListPresenter extends IPresenter {

        /**
         * The list call is keyed by a name, but the commend call is keyed by a poi id.
         */
        void getSearchPoiList(String poiName);

        void getSearchPoiCommendList(String poiId);
    }


    /**
     * The combined result arrives as a parsed AllOriginBean, while each per-category callback
     * receives raw JSON.
     */
    interface AllView extends BaseView {

        void error(String msg);

        void success(AllOriginBean jsonArray);

        void onThemeDataSuccess(JsonObject jsonArray);

        void onPoiDataSuccess(JsonObject jsonArray);

        void onFootPrintDataSuccess(JsonObject jsonArray);

        void onItinerarySuccess(JsonObject jsonArray);


        void onThemeCommentSuccess(JsonObject jsonArray);

        void onFootPrintCommentSuccess(JsonObject jsonArray);

    }

    interface AllViewPresenter extends IPresenter {

        /**
         * The only method here that takes a type as well as the name. The others are keyed by a
         * single name or id.
         */
        void onAllData(String type, String poiName);

        void onThemeData(String poiName);

        void onPoiData(String poiName);

        void onFootPrintData(String poiName);

        void onItineraryData(String poiName);

        void onThemeCommentData(String poiId);

        void onFootPrintCommentData(String footPrintId);

    }


    interface FootPrintView extends BaseView {

        void error(String msg);

        void success(JsonObject jsonObject);

        void onFootPrintDataSuccess(JsonObject jsonArray);

        void onFootPrintCommentSuccess(JsonObject jsonArray);

    }

    interface FootPrintPresenter extends IPresenter {

        void onFootPrintData(String poiName);

        /**
         * Compared with onFootPrintData, this method adds a request type and an int list type.
         */
        void onFootPrintFragmentData(String type, String poiName, int listtype);

        void onFootPrintCommentData(String footPrintId);
    }


    interface ItineraryPrintView extends BaseView {

        void error(String msg);

        void success(JsonObject jsonObject);

        void onItineraryDataSuccess(JsonObject jsonArray);

    }

    interface ItineraryPresenter extends IPresenter {

        void onItineraryData(String poiName);

        void onItineraryFragmentData(String type, String poiName, int listtype);
    }


    /**
     * Its callbacks share names and signatures with AllView and MoreSearchView, so one class that
     * implements several of these views can serve them with one method each.
     */
    interface ThemeView extends BaseView {

        void error(String msg);

        void success(JsonObject jsonObject);

        void onThemeDataSuccess(JsonObject jsonArray);

        void onThemeCommentSuccess(JsonObject jsonArray);

    }

    interface ThemePresenter extends IPresenter {

        void onThemeData(String poiName);

        void onThemeCommentData(String themeId);

        void onThemeFragmentData(String type, String poiName, int listtype);
    }


    //  ----------------------   <城市> ------------------

    interface CityView extends BaseView {

        void error(String msg);

        void success(JsonObject jsonObject);

        void onWeatherSuccess(WeatherBean jsonObject);

    }

    interface CityPresenter extends IPresenter {

        void onCityData(String poiName);

        /**
         * The weather request takes a ready-made parameter map rather than a single name, and its
         * result arrives as a parsed WeatherBean.
         */
        void onCityWeather(Map<String, String> param);
    }


    //======================================  <全局搜索内容界面>  =====================================================


    interface GlobalView extends BaseView {

        /**
         * This view has no generic error(String); failures come only through onGlobalError.
         */
        void onGlobalSuccess(AllOriginBean allBean);

        void onGlobalError(String msg);

    }

    interface GlobalPresenter extends IPresenter {

        void onGlobalSearch(String keyWords);
    }


    // ======================================= <搜索结果界面和解析>  ===============================================


    interface AreasView extends BaseView {

        void success(AllOriginBean jsonObject);

        void areasError(String msg);

    }

    interface AreasPresenter extends IPresenter {

        /**
         * Takes a type plus keywords, and its result is parsed into an AllOriginBean, the same
         * bean GlobalView receives.
         */
        void onAreasData(String type, String keyWords);
    }

    // ======================================= <更多全部界面和解析> === ============================================

    interface MoreSearchView extends BaseView {

        void error(String msg);

        void success(JsonObject jsonObject);

        // 景点

        void onPoiDetailSuccess(JsonObject jsonArray);

        void onPoiArticleSuccess(JsonObject jsonArray);


        //  主题得到详情

        void onThemeDetailData(JsonObject jsonArray);

        // 主题得到评论

        void onThemeCommentSuccess(JsonObject jsonArray);

        void onThemeDataSuccess(JsonObject jsonArray);

        // FootPrint

        void onFootPrintDataSuccess(JsonObject jsonArray);

        void onFootPrintDetailData(JsonObject jsonObject);

        void onFootPrintCommentSuccess(JsonObject jsonArray);

        //  我的行程

        void onItineraryDataSuccess(JsonObject jsonArray);

        void onItineraryDetailData(JsonObject jsonObject);

    }

    /**
     * The list methods take a request type, a name and an int search type. The detail and comment
     * methods take only the id of one item.
     */
    interface MoreSearchPresenter extends IPresenter {



        // 更多

        void onPoiData(String requestType, String poiName, int searchType);

        void onPoiDetailData(String poiName);

        void onPoiArticleData(String poiName);

        void onThemeData(String requestType, String poiName, int searchtype);

        void onThemeDetailData(String themeId);

        void onThemeCommentData(String themeId);


        void onFootPrintData(String requsetType, String poiName, int searchtpe);

        void onFootPrintDetailData(String footPrintId);

        void onFootPrintCommentData(String footPrintId);


        void onItineraryData(String requsetType, String poiName, int searchtpe);

        void onItineraryDetailData(String intinerylId);
    }


}
