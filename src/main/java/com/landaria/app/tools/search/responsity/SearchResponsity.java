/*
 * Exposes the search data source to presenters as a repository that currently forwards every call,
 * unchanged, to a single NetSearchDataSource created in its constructor. Keeping the
 * ISearchDataSource signature lets callers stay unaware of where data comes from. No results are
 * cached here, so each call produces a fresh Flowable from the network layer.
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

public class SearchResponsity implements ISearchDataSource{
    /**
     * Created once per repository and used for every call it forwards.
     */
    private NetSearchDataSource mNetDs;
    /**
     * Building NetSearchDataSource calls ApiServiceFactory.create twice, so each new repository
     * repeats that setup.
     */
    public SearchResponsity(){
        this.mNetDs = new NetSearchDataSource();
    }

    @Override
    public Flowable<JsonArray> getCitySearch(String object, String type, String keyword) {
        return this.mNetDs.getCitySearch(object,type,keyword);
    }

    @Override
    public Flowable<JsonArray> getSearch(String keyword) {
        // Location filters and the global-search check are applied inside NetSearchDataSource, not
        // here.
        return this.mNetDs.getSearch(keyword);
    }

    @Override
    public Flowable<JsonArray> getExploreSearch(double lon, double lat, String keyword, boolean searchAll) {
        return mNetDs.getExploreSearch(lon,lat,keyword,searchAll);
    }

    @Override
    public Flowable<AllOriginBean> getSearchAll(String keyword, String type, String object, int page) {
        // page goes through unchanged; the size of 10 and the city filters are added by the
        // network layer.
        return this.mNetDs.getSearchAll(keyword,type,object,page);
    }

    @Override
    public Flowable<JsonObject> getSearchMore(String keyword, String type, String object, int page) {
        return this.mNetDs.getSearchMore(keyword,type,object,page);
    }

    @Override
    public Flowable<JsonObject> getAllPoiData(String keyword) {
        return this.mNetDs.getAllPoiData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllPoiCommentData(String keyword) {
        return this.mNetDs.getAllPoiCommentData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllFootPrintData(String keyword) {
        return this.mNetDs.getAllFootPrintData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllFootPrintCommentData(String keyword) {
        return mNetDs.getAllFootPrintCommentData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllThemeData(String keyword) {
        return this.mNetDs.getAllThemeData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllThemeCommentData(String keyword) {
        return this.mNetDs.getAllThemeCommentData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllItineraryData(String query) {
        return this.mNetDs.getAllItineraryData(query);
    }

    @Override
    public Flowable<JsonObject> getCityData(String cityUrl) {
        // cityUrl ends up as a Retrofit @Url value, so it may be absolute or relative to the base
        // URL.
        return this.mNetDs.getCityData(cityUrl);
    }

    @Override
    public Flowable<WeatherBean> getWeatherData(Map<String, String> params) {
        return mNetDs.getWeatherData(params);
    }

    @Override
    public Flowable<JsonObject> getArticleCountData(String poiId) {
        return this.mNetDs.getArticleCountData(poiId);
    }

    @Override
    public Flowable<List<FootPrintDetailsBean>> getFootPrintDetailsListData(List<String> idList) {
        // Returns the chained details, stats and user-info pipeline; as with Retrofit Flowables in
        // general, no request is made until a subscriber attaches.
        return mNetDs.getFootPrintDetailsListData(idList);
    }
}
