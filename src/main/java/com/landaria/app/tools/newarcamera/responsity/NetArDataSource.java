/*
 * Network-backed IArDataSource that builds one Retrofit ArApiService at construction and forwards
 * each call to it unchanged. The distance argument becomes the radius query parameter, lat and lng
 * become lat and lon, and size becomes size.
 */
package com.landaria.app.tools.newarcamera.responsity;

import com.landaria.core.net.ApiServiceFactory;

import com.google.gson.JsonObject;
import com.landaria.app.util.bean.ModuleId2;

import io.reactivex.Flowable;

public class NetArDataSource implements IArDataSource {

    private ArApiService mAPIService;
    /**
     * Base URL handed to the factory; the relative paths declared in ArApiService, such as
     * poi/search, resolve against it, which is why it ends with a slash.
     */
    private static final String API_URL_OPENAPI = "https://app1.service.example/api/svc/v2.2/";

    public NetArDataSource() {
        mAPIService = ApiServiceFactory.getInstance().create(API_URL_OPENAPI, ArApiService.class);
    }

    @Override
    public Flowable<ModuleId2> getPoiList(int distance, double lat, double lng, int size) {
        return mAPIService.getPoiList(distance, lat, lng, size);
    }

    @Override
    public Flowable<ModuleId2> getPoiList(int distance, double lat, double lng, String category, int size) {
        return mAPIService.getPoiList(distance, lat, lng, category, size);
    }

    @Override
    public Flowable<JsonObject> getPoiCount(String postBody) {
        return mAPIService.getPoiCount(postBody);
    }

    @Override
    public Flowable<JsonObject> getAllPoiCommentData(String postBody) {
        return mAPIService.getAllPoiCommentData(postBody);
    }
}
