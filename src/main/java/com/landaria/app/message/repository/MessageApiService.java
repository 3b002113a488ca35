package com.landaria.app.message.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.message.model.UnreadMessage;
import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.app.mine.beans.UserInfoBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The message endpoints of the backend.
 */
public interface MessageApiService {

    @GET("message/history")
    Flowable<CommonMessageResponse> getMessages(@Query("page") int page, @Query("category") String category,
                                                @Query("toUser") String toUser);

    /** Unread ids by category; with no category, every category. */
    @GET("message/unread")
    Flowable<HashMap<String, UnreadMessage>> getUnreadMessages(@Query("category") String category);

    @GET("message/unread/count")
    Flowable<Integer> getUnreadCount();

    /** The newest message of each category. */
    @GET("message/latest")
    Flowable<List<CommonMessage>> getLatestMessages(@Query("toUser") String toUser);

    @PUT("message/read")
    Flowable<Object> readMessages(@Body List<String> ids);

    /** Details of pushed objects by id (poi, theme, itinerary, footprint, hotel). */
    @GET("message/module")
    Flowable<LinkedHashMap<String, Object>> getModules(@Query("query") String ids);

    @GET("message/module/stats")
    Flowable<LinkedHashMap<String, CommonStatistics>> getModuleStats(@Query("query") String ids);

    @GET("user/self")
    Flowable<UserInfoBean> getCurrentUser();

    @PUT("user/settings")
    Flowable<Object> messageSetting(@Body Map<String, Integer> settings);
}
