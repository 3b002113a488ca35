/*
 * Declares the Retrofit HTTP endpoints for user content: footprints, itineraries, themes, route
 * guides, comments, users, POIs, statistics and uploads, each returning an RxJava Flowable. Many
 * resources take two calls. A search or list endpoint returns an id bean, and the same resource's
 * batch endpoint takes one query string (idListUrl) and returns a LinkedHashMap, which keeps
 * entries in the order they were inserted while parsing. Relative paths resolve against the
 * Retrofit base URL, while putLove and deleteLove take a full address through @Url. Uploads use
 * @PartMap multipart parts or an @Body sent as JSON.
 */
package com.landaria.app.destination.ugc.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.IdListBean;
import com.landaria.app.destination.ugc.beans.ParamClassicEditTravelData;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess;
import com.landaria.app.destination.ugc.beans.RouteGuideBean;
import com.landaria.app.destination.ugc.beans.RouteGuideDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.beans.UserInfoBean;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UgcApiService {
    /**
     * 足迹id列表
     *
     * @return 足迹id列表
     */
    @GET("footprint/search")
    Flowable<IdListBean> getFootPrintListIds(@QueryMap Map<String, Object> parameterMap);

    /**
     * 足迹详情列表
     */
    @GET("footprint/")
    Flowable<LinkedHashMap<String, FootPrintDetailsBean>> getFootPrintListData(@Query("query") String idListUrl);

    /**
     * 足迹推荐数据
     */
    @GET("footprint/search/random")
    Flowable<List<FootPrintDetailsBean>> getFootprintSeeMoreData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 足迹单个详情
     *
     * @param footPrintId ID
     * @return 单个脚印详情
     */
    @GET("footprint/{footPrintId}")
    Flowable<FootPrintDetailsBean> getSingleFootPrintDetailsData(@Path("footPrintId") String footPrintId);

    /**
     * 推荐行程列表ids
     *
     * @return ids列表
     */
    @GET("itinerary/search")
    Flowable<RecommenedPlayIdBean> getPlayListIdsData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 推荐行程列表详情
     */
    @GET("itinerary/")
    Flowable<LinkedHashMap<String, RecommenPlayDetailsBean>> getPlayListData(@Query("query") String idListUrl);

    /**
     * 单个推荐行程详情
     *
     * @param playId 行程ID
     * @return 单个行程详情
     */
    @GET("itinerary/{playId}")
    Flowable<RecommenPlayDetailsBean> getSinglePlayDetailsData(@Path("playId") String playId);

    /**
     * 主题攻略ids数据
     */
    @GET("theme/search")
    Flowable<IdListBean> getStrategyIdsData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 攻略列表详情
     */
    @GET("theme/")
    Flowable<LinkedHashMap<String, ThemeStrategyDetailsBean>> getStrategyListData(@Query("query") String idListUrl);

    /**
     * 单个主题详情
     */
    @GET("theme/{themeId}")
    Flowable<ThemeStrategyDetailsBean> getSingleThemeDetailsData(@Path("themeId") String themeId);

    /**
     * 订阅
     */
    @PUT
    Flowable<Object> putLove(@Url String url);

    /**
     * 取消订阅
     */
    @DELETE
    Flowable<Object> deleteLove(@Url String url);

    /**
     * 足迹浏览量
     */
    @GET("footprint/stats")
    Flowable<LinkedHashMap<String, CommonStatistics>> getBrowseNumData(@Query("query") String idListUrl);

    /**
     * 评论统计数据
     */
    @GET("comment/stats")
    Flowable<LinkedHashMap<String, CommonStatistics>> getCommentBrowseNumData(@Query("query") String idListUrl);

    /**
     * 单个足迹浏览量
     */
    @GET("{mType}/{objectId}/stats")
    Flowable<CommonStatistics> getSingleBrowseNumData(@Path("mType") String mType, @Path("objectId") String objectId);

    /**
     * 单个足迹自动化阅读计数
     */
    @POST("{mType}/{objectId}/read")
    Flowable<ResponseBody> postRead(@Path("mType") String mType, @Path("objectId") String objectId);

    /**
     * 用户数据
     */
    @GET("user/{userId}")
    Flowable<UserInfoBean> getUserInfoData(@Path("userId") String userId);

    /**
     * 用户数据
     */
    @GET("user/")
    Flowable<LinkedHashMap<String, UserInfoBean>> getUserInfoListData(@Query("query") String idListUrl);

    /**
     * 路书攻略列表
     */
    @GET("guide/list")
    Flowable<List<RouteGuideBean>> getRouteGuideDirectoryData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 路书攻略详情
     */
    @GET("guide/{contentId}")
    Flowable<RouteGuideDetailsBean> getRouteGuideDetailsData(@Path("contentId") String contentId);

    /**
     * 攻略随行攻略
     */
    @GET("config/recommend")
    Flowable<List<DestinationCheats>> getDestinationCheatsData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 所有相关评论ID
     */
    @GET("comment/search")
    Flowable<CommentIdsBean> getAllCommentIdData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 热门评论ID
     */
    @GET("comment/hot")
    Flowable<CommentIdsBean> getHotCommentIdData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 评论详情列表数据
     */
    @GET("comment/")
    Flowable<LinkedHashMap<String, CommentInfoBean>> getCommentDetailsListData(@Query("query") String idListUrl);

    /**
     * 评论列表数据
     */
    @GET("comment/")
    Flowable<String> getCommentListData(@Query("query") String idListUrl);

    /**
     * 所有评论点赞数
     */
    @GET("comment/stats")
    Flowable<String> getAllCommentLovesData(@Query("query") String idListUrl);

    /**
     * poi详情列表
     */
    @GET("poi/")
    Flowable<LinkedHashMap<String, PoiDetailsBean>> getPoiDetailsListData(@Query("query") String idListUrl);

    /**
     * 搜索页搜索足迹ids
     */
    @GET("search")
    Flowable<IdListBean> getSearchFootPrintIdListData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 发表旅行笔记
     */
    @POST("footprint")
    Flowable<ResponseTravelsReleaseSuccess> uploadTravelNoteData(@Body ParamClassicEditTravelData paramClassicEditTravelData);

    /**
     * 上传图片
     *
     * @param map 图片列表
     * @return 图片地址
     */
    @Multipart
    @POST("images/upload_images")
    Flowable<List<String>> postTravelNoteImagesData(@PartMap Map<String, RequestBody> map);

    /**
     * 发表评论
     *
     * @param typeName 类型名
     * @param objectId id
     * @param map      body
     */
    @Multipart
    @POST("{typeName}/{objectId}/comment")
    Flowable<String> postCommentData(@Path("typeName") String typeName, @Path("objectId") String objectId, @PartMap Map<String, RequestBody> map);

    /**
     * 编辑足迹信息
     *
     * @param json        信息
     * @param footPrintId 足迹id
     */
    @Headers("Content-Type: application/json")
    @PUT("footprint/{footPrintId}")
    Flowable<ResponseTravelsReleaseSuccess> putTravelNoteData(@Body RequestBody json, @Path("footPrintId") String footPrintId);

    /**
     * 游伴推荐文案
     * @return 文案
     */
    @GET("config/playmate")
    Flowable<List<String>> getPlaymateData();

    /**
     * 土味文案
     */
    @GET("config/footprint/tags")
    Flowable<List<Tags>> getFootPrintListTags();

    /**
     * 足迹关联poi列表
     *
     * @param footPrintId id
     * @return ids
     */
    @GET("footprint/{footPrintId}/related/poi")
    Flowable<IdListBean> getTravelsRelatedPoiList(@Path("footPrintId") String footPrintId);

    /**
     * 特定poi关联足迹推荐列表
     *
     * @param queryMap 键值对
     * @return 足迹列表
     */
    @GET("footprint/search/random")
    Flowable<List<String>> getTravelsSeeMoreData(@QueryMap Map<String, Object> queryMap);

    /**
     * Fills userId into user/{userId}/collection/poi and converts the response into a
     * MineFootPrintIdListBean.
     */
    @GET("user/{userId}/collection/poi")
    Flowable<MineFootPrintIdListBean> getScenicSpot(@Path("userId") String userId);

    /**
     * Same GET poi/ request as getPoiDetailsListData, but typed as Object. The converter therefore
     * picks the runtime shape, and callers must cast or inspect the value. Changing this type
     * changes what every caller receives.
     */
    @GET("poi/")
    Flowable<Object> getScenicSpotDetail(@Query("query") String idListUrl);
}
