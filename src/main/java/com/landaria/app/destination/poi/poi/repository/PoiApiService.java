package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.NotesRelatedPoi;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.model.TagsInPoiList;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;

import io.reactivex.f_2;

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

/**
 * Retrofit declarations. Each path is relative to the base URL of the Retrofit instance that
 * creates this service.
 */
public interface PoiApiService {
    /**
     * All ids travel in one "query" parameter. A LinkedHashMap keeps its entries in the order they
     * were inserted.
     */
    @GET("poi/")
    f_2<LinkedHashMap<String, PoiDetailsBean>>
    getPoiDetailsList(@Query("query") String ids);

    @GET("poi/{id}/nearby/scenery_cate")
    f_2<LinkedHashMap<String, Pois>>
    getNearbyPoiListData(@Path("id") String poiId, @QueryMap Map<String, Object> params);

    @GET("footprint/{footPrintId}/related/poi")
    f_2<CommonPageInfo>
    getPoiList(@Path("footPrintId") String footPrintId, @QueryMap Map<String, Object> options);

    @GET("config/tags/homepage_near_poi")
    f_2<List<TagsInPoiList>>
    getPoiListTagsData();

    @GET("poi/stats")
    f_2<LinkedHashMap<String, CommonStatistics>>
    getPoiStatsListData(@Query("query") String idsArray);

    /**
     * Despite its name, idsArray fills the single {poiId} path segment, so only one id belongs
     * here.
     */
    @GET("poi/{poiId}/stats")
    f_2<CommonStatistics>
    getPoiStatesData(@Path("poiId") String idsArray);

    @GET("comment/search")
    f_2<CommentIdsBean>
    getCommentIdData(@QueryMap Map<String, Object> params);

    @GET("poi/search")
    f_2<CommonPageInfo>
    getPoiIdList(@QueryMap Map<String, Object>  options);

    @GET("poi/{poiId}/comment")
    f_2<CommentIdsBean>
    getPoiCommentIdListData(@Path("poiId") String poiId,
                            @QueryMap Map<String, Object> params);

    @GET("comment/{commentId}")
    f_2<CommentInfoBean>
    getSingleCommentData(@Path("commentId") String commentId);

    @PUT("comment/{commentId}")
    f_2<String>
    putCommentData(@Path("commentId") String commentId, @Body RequestBody requestBody);

    /**
     * Each map entry becomes one multipart part named by its key.
     */
    @Multipart
    @POST("poi/{poiId}/comment")
    f_2<String>
    postCommentData(@Path("poiId") String poiId,
                    @PartMap Map<String, RequestBody> body);

    @Multipart
    @POST("images/upload_images")
    f_2<List<String>>
    postImagesData(@PartMap Map<String, RequestBody> body);

    /**
     * Several ids must be joined into the one {ids} segment. Retrofit URL-encodes the value by
     * default.
     */
    @GET("poi/{ids}/related/theme_itinerary_footprint")
    f_2<LinkedHashMap<String, NotesRelatedPoi>>
    getPoiRelatedNotes(@Path("ids") String idsArray);
}
