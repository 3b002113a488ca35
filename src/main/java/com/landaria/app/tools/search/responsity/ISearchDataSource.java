/*
 * Declares every search-related fetch as an RxJava Flowable, so callers compose or subscribe
 * without knowing whether data comes from the network or elsewhere. Most methods return raw Gson
 * trees, while getSearchAll, getWeatherData and getFootPrintDetailsListData return typed beans.
 */
package com.landaria.app.tools.search.responsity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.homepage.model.WeatherBean;
import com.landaria.app.tools.search.bean.all.AllOriginBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface ISearchDataSource {

    Flowable<JsonArray> getCitySearch(String object,String type,String keyword);

    Flowable<JsonArray> getSearch(String keyword);

    Flowable<JsonArray> getExploreSearch(double lon, double lat, String keyword, boolean searchAll);

    /**
     * Paged search; the network implementation adds a fixed page size of 10 and, outside global
     * search, the current city's location filters.
     */
    Flowable<AllOriginBean> getSearchAll(String keyword, String type, String object, int page);

    Flowable<JsonObject> getSearchMore(String keyword, String type, String object, int page);

    Flowable<JsonObject> getAllPoiData(String keyword);

    Flowable<JsonObject> getAllPoiCommentData(String keyword);

    Flowable<JsonObject> getAllFootPrintData(String keyword);

    Flowable<JsonObject> getAllFootPrintCommentData(String keyword);

    Flowable<JsonObject> getAllThemeData(String keyword);

    Flowable<JsonObject> getAllThemeCommentData(String keyword);

    Flowable<JsonObject> getAllItineraryData(String query);

    Flowable<JsonObject> getCityData(String cityUrl);

    Flowable<WeatherBean> getWeatherData(Map<String, String> params);

    Flowable<JsonObject> getArticleCountData(String poiId);

    /**
     * Resolves footprint ids into detail beans enriched with statistics and author info, ordered
     * as in idList.
     */
    Flowable<List<FootPrintDetailsBean>> getFootPrintDetailsListData(List<String> idList);

}
