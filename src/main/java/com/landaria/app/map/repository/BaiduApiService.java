/*
 * Retrofit declarations for two photo queries on a map detail service; each takes a place uid and
 * yields the untyped Gson JsonObject.
 */
package com.landaria.app.map.repository;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 类描述：百度地图
 */

public interface BaiduApiService {
    @GET("?qt=ugcphotolist&type=scope&orderBy=1&from=mappc&photoType=photo_exterior,phone_other&pageIndex=1&page")
    Flowable<JsonObject> getBaiduImage(@Query("uid") String uid);

    @GET("?qt=img")
    Flowable<JsonObject> getBaiduImageOther(@Query("uid") String uid);
}
