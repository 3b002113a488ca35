/*
 * Implements the search data source over HTTP with two Retrofit services that share one base URL.
 * Most methods forward their arguments straight to SearchApiService. The three keyword searches
 * first read the global-search flag and, when it is off, add the current city's country, city and
 * province as filters. getFootPrintDetailsListData chains three UGC requests (details, browse
 * counts, user info) and fills a single shared list that the final stage returns.
 */
package com.landaria.app.tools.search.responsity;

import com.landaria.core.net.ApiServiceFactory;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.Content;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.FootPrintListWrappedData;
import com.landaria.app.destination.ugc.repository.UgcApiService;
import com.landaria.app.homepage.model.WeatherBean;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.tools.search.bean.all.AllOriginBean;
import com.landaria.app.util.JsonUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.core.net.exception.EmptyDataException;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetSearchDataSource implements ISearchDataSource{
    /**
     * Serves every search, theme, POI, footprint, weather and city endpoint.
     */
    private SearchApiService mAPIService;
    /**
     * Used only by the footprint detail pipeline.
     */
    private UgcApiService mUgcApiService;

    /**
     * Package-private, so code outside this package obtains an instance through SearchResponsity.
     */
    NetSearchDataSource() {
        this.mAPIService = ApiServiceFactory.getInstance().create("https://api.travelapp.example/gkiwi/svc/v2.2/", SearchApiService.class);
        this.mUgcApiService = ApiServiceFactory.getInstance().create("https://api.travelapp.example/gkiwi/svc/v2.2/", UgcApiService.class);
    }

    @Override
    public Flowable<JsonArray> getCitySearch(String object, String type, String keyword) {
        return mAPIService.getCitySearch(object,type,keyword);
    }

    @Override
    public Flowable<JsonArray> getSearch(String keyword) {
        // The three filters stay empty strings in global search and are then sent to the server as
        // empty parameters.
        String country = "";
        String cityInfo = "";
        String province = "";
        if (!SearchActivity.IS_GLOBAL_SEARCH) {
            country = country+ Content.city.getCountry();
            cityInfo = cityInfo+ Content.city.getCity();
            province = province+ Content.city.getProvince();
            Log.e("CTAS_WORLD","getSearch country = "+country+"==cityInfo ="+cityInfo+"==province="+province);
        } else {
            Log.e("CTAS_WORLD","getSearch country = "+country+"==cityInfo ="+cityInfo+"==province="+province);
        }
        // The "limit" type is fixed here, so callers of getSearch cannot choose the result type.
        return this.mAPIService.getSearch(keyword,"limit",country,cityInfo,province);
    }

    @Override
    public Flowable<JsonArray> getExploreSearch(double lon, double lat, String keyword, boolean searchAll) {
        return this.mAPIService.getExploreSearch(lon,lat,keyword,searchAll);
    }

    @Override
    public Flowable<AllOriginBean> getSearchAll(String keyword, String type, String object, int page) {
        String country = "";
        String cityInfo = "";
        String province = "";
        if (!SearchActivity.IS_GLOBAL_SEARCH) {
            country = country+ Content.city.getCountry();
            cityInfo = cityInfo+ Content.city.getCity();
            province = province+ Content.city.getProvince();
            Log.e("CTAS_WORLD","getSearchAll country = "+country+"==cityInfo ="+cityInfo+"==province="+province);
        } else {
            Log.e("CTAS_WORLD","getSearch country = "+country+"==cityInfo ="+cityInfo+"==province="+province);
        }
        // Page size is fixed at 10; page is passed through unchanged, so paging arithmetic belongs
        // to the caller.
        return this.mAPIService.getSearchAll(keyword,type,object,page,10,country,cityInfo,province);
    }

    @Override
    public Flowable<JsonObject> getSearchMore(String keyword, String type, String object, int page) {
        String country = "";
        String cityInfo = "";
        String province = "";
        if (!SearchActivity.IS_GLOBAL_SEARCH) {
            country = country+ Content.city.getCountry();
            cityInfo = cityInfo+ Content.city.getCity();
            province = province+ Content.city.getProvince();
            Log.e("CTAS_WORLD","getSearchMore country = "+country+"==cityInfo ="+cityInfo+"==province="+province);
        } else {
            Log.e("CTAS_WORLD","getSearch country = "+country+"==cityInfo ="+cityInfo+"==province="+province);
        }
        // Same location filtering and size 10 as getSearchAll, but the response stays an untyped
        // JsonObject.
        return this.mAPIService.getSearchMore(keyword,type,object,page,10,country,cityInfo,province);
    }

    @Override
    public Flowable<JsonObject> getAllPoiData(String keyword) {
        return this.mAPIService.getAllPoiData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllPoiCommentData(String keyword) {
        return this.mAPIService.getAllPoiCommentData(keyword);

    }

    @Override
    public Flowable<JsonObject> getAllFootPrintData(String keyword) {
        return this.mAPIService.getAllFootPrintData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllFootPrintCommentData(String keyword) {
        return this.mAPIService.getAllFootPrintCommentData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllThemeData(String keyword) {
        return this.mAPIService.getAllThemeData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllThemeCommentData(String keyword) {
        return this.mAPIService.getAllThemeCommentData(keyword);
    }

    @Override
    public Flowable<JsonObject> getAllItineraryData(String query) {
        return this.mAPIService.getAllItineraryData(query);
    }

    @Override
    public Flowable<JsonObject> getCityData(String cityUrl) {
        return this.mAPIService.getCityData(cityUrl);
    }

    @Override
    public Flowable<WeatherBean> getWeatherData(Map<String, String> params) {
        // Weather goes to the forecast_weather endpoint, with params sent as query parameters.
        return mAPIService.getCurrentCityDetailsData(params);
    }

    @Override
    public Flowable<JsonObject> getArticleCountData(String poiId) {
        // The poi id is substituted into the request path rather than sent as a query parameter.
        return this.mAPIService.getArticleCount(poiId);
    }

    @Override
    public Flowable<List<FootPrintDetailsBean>> getFootPrintDetailsListData(List<String> idList) {
        // wrappedData only carries idList so the browse-count stage can read the full id list
        // again.
        FootPrintListWrappedData wrappedData = new FootPrintListWrappedData();
        wrappedData.setIdArray(idList);
        // Shared by every stage below: the first flatMap fills it, later stages mutate its beans
        // in place, and the final map returns this same list.
        List<FootPrintDetailsBean> footPrintDetailsBeans = new ArrayList<>();
//        需要四个内容：FootPrintDetailsBean、数量管理集合、用户集合、用户Id集合
        return mUgcApiService.getFootPrintListData(HttpUitl.getSinceJsonArray(idList))
                //空数据时返回空集合，其他异常继续抛出
                .onErrorReturn(new Function<Throwable, LinkedHashMap<String, FootPrintDetailsBean>>() {
                    @Override
                    public LinkedHashMap<String, FootPrintDetailsBean> apply(Throwable throwable) throws Exception {
                        // An empty result becomes an empty map, so the chain continues and emits
                        // an empty list instead of failing; any other throwable is rethrown and
                        // ends the stream.
                        if (throwable instanceof EmptyDataException){
                            return new LinkedHashMap<>();
                        }
                        throw (Exception) throwable;
                    }
                })
                //封装后获取统计数据
                .flatMap(new Function<LinkedHashMap<String, FootPrintDetailsBean>, Publisher<LinkedHashMap<String, CommonStatistics>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, CommonStatistics>> apply(LinkedHashMap<String, FootPrintDetailsBean> stringFootPrintDetailsBeanLinkedHashMap) throws Exception {
                        List<FootPrintDetailsBean> detailsBeans = new ArrayList<>();
                        // Results are placed in idList order, not response order. An id absent
                        // from the map is skipped.
                        for (int i = 0;i < idList.size(); i++){
                            FootPrintDetailsBean bean = stringFootPrintDetailsBeanLinkedHashMap.get(idList.get(i));
                            if (bean != null){
                                detailsBeans.add(bean);
                            }
                        }
                        // Example: idList [a, b, c] with a response holding only c and a gives [a,
                        // c].
                        footPrintDetailsBeans.addAll(detailsBeans);
                        // Counts are requested for every id in idList, including ids that returned
                        // no details.
                        return mUgcApiService.getBrowseNumData(JsonUtil.getIdsJsonArray(wrappedData.getIdArray()));
                    }
                })
                //封装后获取用户信息
                .flatMap(new Function<LinkedHashMap<String, CommonStatistics>, Publisher<LinkedHashMap<String, UserInfoBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, UserInfoBean>> apply(LinkedHashMap<String, CommonStatistics> stateHashMap) throws Exception {
                        List<String> userIdList = new ArrayList<>();
                        for (int i = 0; i < footPrintDetailsBeans.size(); i++){
                            // A footprint without an entry in the stats map gets null, because
                            // LinkedHashMap.get returns null for a missing key.
                            footPrintDetailsBeans.get(i).setBrowseAndCommentNumBean(stateHashMap.get(footPrintDetailsBeans.get(i).getId()));
                            // One user id per footprint, so an author of several footprints
                            // appears several times in the request.
                            userIdList.add(footPrintDetailsBeans.get(i).getUserId());
                        }
                        return mUgcApiService.getUserInfoListData(JsonUtil.getSinceJsonArray(userIdList));
                    }
                })
                //封装用户信息
                .map(new Function<LinkedHashMap<String, UserInfoBean>, List<FootPrintDetailsBean>>() {
                    @Override
                    public List<FootPrintDetailsBean> apply(LinkedHashMap<String, UserInfoBean> stringUserHashMap) throws Exception {
                        // Matching is done by comparing ids, not by map key, so the map's keys are
                        // never read.
                        List<UserInfoBean> userInfoBeans = new ArrayList<>(stringUserHashMap.values());
                        // Each footprint scans every user; a matching user copies its avatar and
                        // nickname onto the footprint, and a footprint with no match keeps its
                        // existing values.
                        for (int i = 0; i < footPrintDetailsBeans.size(); i++){
                            for (int j = 0; j < userInfoBeans.size(); j++) {
                                LogUtils.i("jsonToUserInfo-222--"+userInfoBeans.size());
                                if (footPrintDetailsBeans.get(i).getUserId().equals(userInfoBeans.get(j).getId())){
                                    footPrintDetailsBeans.get(i).setUserAvatar(StringHelper.nullToEmpty(userInfoBeans.get(j).getAvatar()));
                                    footPrintDetailsBeans.get(i).setUserNickName(StringHelper.nullToEmpty(userInfoBeans.get(j).getNickName()));
                                }
                            }
                        }
                        // The list holds only footprints found in the first stage, in idList
                        // order.
                        return footPrintDetailsBeans;
                    }
                });
    }

}
