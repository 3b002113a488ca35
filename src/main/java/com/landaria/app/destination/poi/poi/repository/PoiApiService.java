/*
 * Retrofit interface for the POI, statistics, comment, image and related-note HTTP endpoints, with
 * each call returned as an RxJava Flowable. Path segments come from @Path arguments, and @Query
 * and @QueryMap arguments become URL query parameters. PUT and POST payloads come from a @Body or
 * from multipart @PartMap entries. Several list endpoints return a LinkedHashMap, which keeps
 * entries in the order the response gives them.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.NotesRelatedPoi;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.model.TagsInPoiList;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PoiApiService {
    /**
     * All ids travel as one query value named query, so the caller must build the combined id
     * string before calling.
     */
    @GET("poi/")
    Flowable<LinkedHashMap<String, PoiDetailsBean>>
    getPoiDetailsList(@Query("query") String ids);

    @GET("poi/{id}/nearby/scenery_cate")
    Flowable<LinkedHashMap<String, Pois>>
    getNearbyPoiListData(@Path("id") String poiId, @QueryMap Map<String, Object> params);

    @GET("footprint/{footPrintId}/related/poi")
    Flowable<CommonPageInfo>
    getPoiList(@Path("footPrintId") String footPrintId, @QueryMap Map<String, Object> options);

    @GET("config/tags/homepage_near_poi")
    Flowable<List<TagsInPoiList>>
    getPoiListTagsData();

    @GET("poi/stats")
    Flowable<LinkedHashMap<String, CommonStatistics>>
    getPoiStatsListData(@Query("query") String idsArray);

    @GET("poi/{poiId}/stats")
    Flowable<CommonStatistics>
    getPoiStatesData(@Path("poiId") String idsArray);

    @GET("comment/search")
    Flowable<CommentIdsBean>
    getCommentIdData(@QueryMap Map<String, Object> params);

    @GET("poi/search")
    Flowable<CommonPageInfo>
    getPoiIdList(@QueryMap Map<String, Object>  options);

    @GET("poi/{poiId}/comment")
    Flowable<CommentIdsBean>
    getPoiCommentIdListData(@Path("poiId") String poiId,
                            @QueryMap Map<String, Object> params);

    @GET("comment/{commentId}")
    Flowable<CommentInfoBean>
    getSingleCommentData(@Path("commentId") String commentId);

    /**
     * The RequestBody is sent as the PUT body without changes, and its media type is whatever the
     * caller set when creating it.
     */
    @PUT("comment/{commentId}")
    Flowable<String>
    putCommentData(@Path("commentId") String commentId, @Body RequestBody requestBody);

    /**
     * Each map entry becomes one multipart part named by its key, so the keys must match the part
     * names the endpoint reads.
     */
    @Multipart
    @POST("poi/{poiId}/comment")
    Flowable<String>
    postCommentData(@Path("poiId") String poiId,
                    @PartMap Map<String, RequestBody> body);

    @Multipart
    @POST("images/upload_images")
    Flowable<List<String>>
    postImagesData(@PartMap Map<String, RequestBody> body);

    @GET("poi/{ids}/related/theme_itinerary_footprint")
    Flowable<LinkedHashMap<String, NotesRelatedPoi>>
    getPoiRelatedNotes(@Path("ids") String idsArray);
}
