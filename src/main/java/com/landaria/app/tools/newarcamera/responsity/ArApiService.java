/*
 * Retrofit endpoint declarations for point-of-interest lookups, each returning an RxJava Flowable,
 * so the request is made when the Flowable is subscribed. Both getPoiList overloads hit the same
 * path and differ only in whether a category query parameter is sent.
 */
package com.landaria.app.tools.newarcamera.responsity;

import com.google.gson.JsonObject;
import com.landaria.app.util.bean.ModuleId2;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArApiService {

    @GET("poi/search")
    Flowable<ModuleId2> getPoiList(@Query("radius") int radius,
                                     @Query("lat") double latitude,
                                     @Query("lon") double longitude,
                                     @Query("size") int rows);

    @GET("poi/search")
    Flowable<ModuleId2> getPoiList(@Query("radius") int radius,
                                     @Query("lat") double latitude,
                                     @Query("lon") double longitude,
                                     @Query("category") String category,
                                     @Query("size") int rows);

    /**
     * Although the parameter is named body, its value travels as the "query" URL parameter of a
     * GET, not in a request body.
     */
    @GET("poi")
    Flowable<JsonObject> getPoiCount(@Query("query") String body);

    @GET("poi/stats")
    Flowable<JsonObject> getAllPoiCommentData(@Query("query") String body);

}
