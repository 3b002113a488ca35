package com.landaria.app.destination.ugc.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.DestinationCheats;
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

import io.reactivex.f_2;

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
    f_2<IdListBean> getFootPrintListIds(@QueryMap Map<String, Object> parameterMap);

    /**
     * 足迹详情列表
     */
    @GET("footprint/")
    f_2<LinkedHashMap<String, FootPrintDetailsBean>> getFootPrintListData(@Query("query") String idListUrl);

    /**
     * 足迹推荐数据
     */
    @GET("footprint/search/random")
    f_2<List<FootPrintDetailsBean>> getFootprintSeeMoreData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 足迹单个详情
     *
     * @param footPrintId ID
     * @return 单个脚印详情
     */
    @GET("footprint/{footPrintId}")
    f_2<FootPrintDetailsBean> getSingleFootPrintDetailsData(@Path("footPrintId") String footPrintId);

    /**
     * 推荐行程列表ids
     *
     * @return ids列表
     */
    @GET("itinerary/search")
    f_2<RecommenedPlayIdBean> getPlayListIdsData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 推荐行程列表详情
     */
    @GET("itinerary/")
    f_2<LinkedHashMap<String, RecommenPlayDetailsBean>> getPlayListData(@Query("query") String idListUrl);

    /**
     * 单个推荐行程详情
     *
     * @param playId 行程ID
     * @return 单个行程详情
     */
    @GET("itinerary/{playId}")
    f_2<RecommenPlayDetailsBean> getSinglePlayDetailsData(@Path("playId") String playId);

    /**
     * 主题攻略ids数据
     */
    @GET("theme/search")
    f_2<IdListBean> getStrategyIdsData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 攻略列表详情
     */
    @GET("theme/")
    f_2<LinkedHashMap<String, ThemeStrategyDetailsBean>> getStrategyListData(@Query("query") String idListUrl);

    /**
     * 单个主题详情
     */
    @GET("theme/{themeId}")
    f_2<ThemeStrategyDetailsBean> getSingleThemeDetailsData(@Path("themeId") String themeId);

    /**
     * 订阅
     */
    @PUT
    f_2<Object> putLove(@Url String url);

    /**
     * 取消订阅
     */
    @DELETE
    f_2<Object> deleteLove(@Url String url);

    /**
     * 足迹浏览量
     */
    @GET("footprint/stats")
    f_2<LinkedHashMap<String, CommonStatistics>> getBrowseNumData(@Query("query") String idListUrl);

    /**
     * 评论统计数据
     */
    @GET("comment/stats")
    f_2<LinkedHashMap<String, CommonStatistics>> getCommentBrowseNumData(@Query("query") String idListUrl);

    /**
     * 单个足迹浏览量
     */
    @GET("{mType}/{objectId}/stats")
    f_2<CommonStatistics> getSingleBrowseNumData(@Path("mType") String mType, @Path("objectId") String objectId);

    /**
     * 单个足迹自动化阅读计数
     */
    @POST("{mType}/{objectId}/read")
    f_2<ResponseBody> postRead(@Path("mType") String mType, @Path("objectId") String objectId);

    /**
     * 用户数据
     */
    @GET("user/{userId}")
    f_2<UserInfoBean> getUserInfoData(@Path("userId") String userId);

    /**
     * 用户数据
     */
    @GET("user/")
    f_2<LinkedHashMap<String, UserInfoBean>> getUserInfoListData(@Query("query") String idListUrl);

    /**
     * 路书攻略列表
     */
    @GET("guide/list")
    f_2<List<RouteGuideBean>> getRouteGuideDirectoryData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 路书攻略详情
     */
    @GET("guide/{contentId}")
    f_2<RouteGuideDetailsBean> getRouteGuideDetailsData(@Path("contentId") String contentId);

    /**
     * 攻略随行攻略
     */
    @GET("config/recommend")
    f_2<List<DestinationCheats>> getDestinationCheatsData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 所有相关评论ID
     */
    @GET("comment/search")
    f_2<CommentIdsBean> getAllCommentIdData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 热门评论ID
     */
    @GET("comment/hot")
    f_2<CommentIdsBean> getHotCommentIdData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 评论详情列表数据
     */
    @GET("comment/")
    f_2<LinkedHashMap<String, CommentInfoBean>> getCommentDetailsListData(@Query("query") String idListUrl);

    /**
     * 评论列表数据
     */
    @GET("comment/")
    f_2<String> getCommentListData(@Query("query") String idListUrl);

    /**
     * 所有评论点赞数
     */
    @GET("comment/stats")
    f_2<String> getAllCommentLovesData(@Query("query") String idListUrl);

    /**
     * poi详情列表
     */
    @GET("poi/")
    f_2<LinkedHashMap<String, PoiDetailsBean>> getPoiDetailsListData(@Query("query") String idListUrl);

    /**
     * 搜索页搜索足迹ids
     */
    @GET("search")
    f_2<IdListBean> getSearchFootPrintIdListData(@QueryMap Map<String, Object> parameterMap);

    /**
     * 发表旅行笔记
     */
    @POST("footprint")
    f_2<ResponseTravelsReleaseSuccess> uploadTravelNoteData(@Body ParamClassicEditTravelData paramClassicEditTravelData);

    /**
     * 上传图片
     *
     * @param map 图片列表
     * @return 图片地址
     */
    @Multipart
    @POST("images/upload_images")
    f_2<List<String>> postTravelNoteImagesData(@PartMap Map<String, RequestBody> map);

    /**
     * 发表评论
     *
     * @param typeName 类型名
     * @param objectId id
     * @param map      body
     */
    @Multipart
    @POST("{typeName}/{objectId}/comment")
    f_2<String> postCommentData(@Path("typeName") String typeName, @Path("objectId") String objectId, @PartMap Map<String, RequestBody> map);

    /**
     * 编辑足迹信息
     *
     * @param json        信息
     * @param footPrintId 足迹id
     */
    @Headers("Content-Type: application/json")
    @PUT("footprint/{footPrintId}")
    f_2<ResponseTravelsReleaseSuccess> putTravelNoteData(@Body RequestBody json, @Path("footPrintId") String footPrintId);

    /**
     * 游伴推荐文案
     * @return 文案
     */
    @GET("config/playmate")
    f_2<List<String>> getPlaymateData();

    /**
     * 土味文案
     */
    @GET("config/footprint/tags")
    f_2<List<Tags>> getFootPrintListTags();

    /**
     * 足迹关联poi列表
     *
     * @param footPrintId id
     * @return ids
     */
    @GET("footprint/{footPrintId}/related/poi")
    f_2<IdListBean> getTravelsRelatedPoiList(@Path("footPrintId") String footPrintId);

    /**
     * 特定poi关联足迹推荐列表
     *
     * @param queryMap 键值对
     * @return 足迹列表
     */
    @GET("footprint/search/random")
    f_2<List<String>> getTravelsSeeMoreData(@QueryMap Map<String, Object> queryMap);

    /**
     * Reads the POI collection of the given user into MineFootPrintIdListBean. A null userId makes
     * Retrofit throw while building the request, because path values must not be null.
     */
    @GET("user/{userId}/collection/poi")
    f_2<MineFootPrintIdListBean> getScenicSpot(@Path("userId") String userId);

    /**
     * Uses the same endpoint and query as getPoiDetailsListData, but is declared as Object, so the
     * result is not typed as PoiDetailsBean and callers must inspect it themselves.
     */
    @GET("poi/")
    f_2<Object> getScenicSpotDetail(@Query("query") String idListUrl);
}
