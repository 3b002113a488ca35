/*
 * Retrofit declarations for comment endpoints: paged comments for one POI or hotel, plus batch
 * lookups of comments and of their statistics.
 */
package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonComment;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentApiService {

    /**
     * The id fills {id} in the path, while page and size are sent as query parameters.
     */
    @GET("poi/{id}/comment")
    Flowable<CommonPageInfo> getPOICommentPageInfo(@Path("id") String poiId,
                                                                 @Query("page") int page,
                                                                 @Query("size") int size);

    @GET("hotel/{id}/comment")
    Flowable<CommonPageInfo> getHotelCommentPageInfo(@Path("id") String hotelId,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * All ids travel as one query string, and the LinkedHashMap keeps the response's key order.
     */
    @GET("comment")
    Flowable<LinkedHashMap<String, CommonComment>> getPOICommentList(@Query("query") String poiIds);

    @GET("comment/stats")
    Flowable<LinkedHashMap<String, CommonStatistics>> getCommentLikeList(@Query("query") String commentIds);
}
