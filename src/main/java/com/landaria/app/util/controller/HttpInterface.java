/*
 * Declares the app's backend calls for Retrofit, which builds the implementation from these
 * annotations, one HTTP request per method. Search calls answer with pages of ids (ModuleId2 and
 * similar) or plain id lists. The batch calls under poi/, footprint/, comment/, theme/ and
 * itinerary/ take ids in the query parameter and answer with string-keyed maps or JsonObjects.
 * Methods returning Call send nothing until execute or enqueue, while Observable and Flowable ones
 * send the request on subscription.
 */
package com.landaria.app.util.controller;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.DestinationDetailsBean;
import com.landaria.app.destination.ugc.beans.DestinationListBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.IdListBean;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess;
import com.landaria.app.destination.ugc.beans.RouteGuideBean;
import com.landaria.app.destination.ugc.beans.RouteGuideDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyIdsBean;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.homepage.model.NetVersion;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.login.beans.EncryptCommonUserRequestParams;
import com.landaria.app.message.model.pojo.PushToPlatformParam;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.beans.ParamVerifyCodeBean;
import com.landaria.app.mine.beans.ResponseBindingDataBean;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.tools.arcamera.model.Category;
import com.landaria.app.tools.phototranslate.model.Language;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.util.bean.Types;
import com.landaria.core.net.token.TokenInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 应用后台接口（基址 …/gkiwi/svc/v2.2/；足迹上传用 …/v2.2.1/；用户服务与版本检查用完整地址）。
 * token 为 Authorization 请求头（"Bearer …"）；id 列表参数 query 为 JSON 数组，如 ["a","b"]
 */
public interface HttpInterface {

    // ---------------- 通用 ----------------

    @GET
    Observable<JsonObject> getJsonObject(@Url String url, @Header("Authorization") String token);

    /**
     * Overloads are separate Retrofit methods. This one returns a Call and adds the query
     * parameter, and a null query or token is left out of the request rather than sent empty.
     */
    @GET
    Call<JsonObject> getJsonObject(@Url String url, @Header("Authorization") String token, @Query("query") String query);

    /** 版本检查（基址 …/gkiwi/osvc/v2.2/） */
    @GET("config/last_app_version")
    Flowable<NetVersion> checkVersion(@Query("version") String version, @Query("os") String os);

    /**
     * No Authorization header is sent. An absolute url replaces the base address, and a relative
     * one is resolved against it.
     */
    @GET
    Observable<JsonObject> getVersion(@Url String url);

    // ---------------- POI ----------------

    @GET("poi/")
    Observable<LinkedHashMap<String, PoiDetailsBean>> getPOiListDetailsData(@Header("Authorization") String token, @Query("query") String ids);

    /**
     * Unlike getSinglePoiCommentStats, the caller builds the whole stats address itself.
     */
    @GET
    Observable<CommonStatistics> getPoiStateData(@Url String url, @Header("Authorization") String token);

    /**
     * poiId is URL-encoded into the path, so a value containing a slash becomes %2F instead of
     * adding a path segment.
     */
    @GET("poi/{poiId}/stats")
    Observable<CommonStatistics> getSinglePoiCommentStats(@Header("Authorization") String token, @Path("poiId") String poiId);

    @GET
    Call<Pois> getPoiDetails(@Url String url, @Header("Authorization") String token);

    @GET("homepage/tags")
    Observable<List<Tags>> getPoiTags(@Header("Authorization") String token);

    /**
     * When tag is null, the tags parameter is dropped from the URL.
     */
    @GET("config/types")
    Observable<List<Types>> getTypes(@Header("Authorization") String token, @Query("tags") String tag);

    /**
     * Same endpoint and parameters as getMoudleId2; only the result type differs, here reading
     * each item as a list of ids. Null tags, country, province or city are left out of the query,
     * while the int parameters are always sent, 0 included.
     */
    @GET("poi/search")
    Observable<ModuleId> getMoudleId(@Header("Authorization") String token, @Query("tags") String tag,
                                     @Query("country") String country, @Query("province") String province,
                                     @Query("city") String city, @Query("type") int type,
                                     @Query("page") int page, @Query("size") int size);

    @GET("poi/search")
    Observable<ModuleId2> getMoudleId2(@Header("Authorization") String token, @Query("tags") String tag,
                                       @Query("country") String country, @Query("province") String province,
                                       @Query("city") String city, @Query("type") int type,
                                       @Query("page") int page, @Query("size") int size);

    /**
     * Queries the sub-area endpoint with range in place of type. getListCity and getListPoiNum on
     * the result split the answer into parallel lists.
     */
    @GET("areas/subareas")
    Observable<ModuleId3> getMoudleId3(@Header("Authorization") String token, @Query("tags") String tag,
                                       @Query("country") String country, @Query("province") String province,
                                       @Query("city") String city, @Query("range") int range,
                                       @Query("page") int page, @Query("size") int size);

    /** 评论 id 分页，如 …/comment/search */
    @GET
    Observable<ModuleId2> getMoudleId2(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, Object> params);

    /** POI 的评论 id 分页，如 …/poi/{id}/comment */
    @GET
    Observable<ModuleId2> getMoudleId2(@Url String url, @Header("Authorization") String token,
                                       @Query("page") int page, @Query("size") int size);

    /**
     * Retrofit rejects a params map holding a null key or value with an IllegalArgumentException,
     * so callers drop empty filters before building the map. Values are sent through their string
     * form.
     */
    @GET("poi/search")
    Observable<ModuleId2> getPoiList(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    /**
     * Nearby search: isRound goes as a plain int and lat and lon as doubles. The next overload
     * adds a category filter.
     */
    @GET("poi/search")
    Observable<ModuleId2> getPoiList(@Header("Authorization") String token, @Query("isRound") int isRound,
                                     @Query("lat") double lat, @Query("lon") double lon, @Query("size") int size);

    @GET("poi/search")
    Observable<ModuleId2> getPoiList(@Header("Authorization") String token, @Query("isRound") int isRound,
                                     @Query("lat") double lat, @Query("lon") double lon,
                                     @Query("category") String category, @Query("size") int size);

    // ---------------- 地区 ----------------

    @GET("areas/leafnode")
    Observable<String> isLeafnode(@Header("Authorization") String token, @Query("country") String country,
                                  @Query("province") String province, @Query("city") String city);

    @GET
    Observable<CityInfo> getCity(@Url String url, @Header("Authorization") String token);

    @GET("homepage/citys")
    Observable<List<String>> getHomeCitys(@Header("Authorization") String token);

    /**
     * Like isLeafnode, the body is read as a single String, which needs a converter on the
     * Retrofit instance able to produce String.
     */
    @GET("geocode")
    Observable<String> getCityId(@Header("Authorization") String token, @Query("lat") double lat, @Query("lon") double lon);

    @GET("config/recommend")
    Call<List<DestinationCheats>> getDestinationCheatsData(@Header("Authorization") String token, @Query("country") String country,
                                                           @Query("province") String province, @Query("city") String city);

    /**
     * The params map holds strings only, and the same null-key and null-value rule as the other
     * query maps applies.
     */
    @GET("destination/search")
    Call<DestinationListBean> getDestinationList(@Header("Authorization") String token, @QueryMap Map<String, String> params);

    /** 目的地详情：联想结果 place_id 所指地点的名称、地址与经纬度 */
    @GET("destination/details")
    Call<DestinationDetailsBean> getDestinationDetails(@Header("Authorization") String token, @Query("place_id") String placeId);

    @GET
    Observable<List<CountryCodeBean>> getCountryCodeData(@Url String url, @Header("Authorization") String token);

    // ---------------- 足迹 ----------------

    @GET("config/footprint/tags")
    Call<List<Tags>> getFootPrintTagList(@Header("Authorization") String token);

    @GET("footprint/search")
    Call<ModuleId2> getFootListIDData(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    /**
     * Sends the same request as getFootListIDData; only the params map passed in tells the list
     * and banner queries apart.
     */
    @GET("footprint/search")
    Call<ModuleId2> getFootListTopBannerIDData(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    /**
     * Same endpoint as getFootPrintDetailsData, but it returns the raw JsonObject, so the caller
     * parses the entries itself.
     */
    @GET("footprint/")
    Call<JsonObject> getFootListTopBannerDetailsArrayData(@Header("Authorization") String token, @Query("query") String ids);

    /**
     * The LinkedHashMap keeps entries in the order the converter inserts them rather than in hash
     * order.
     */
    @GET("footprint/")
    Observable<LinkedHashMap<String, FootPrintDetailsBean>> getFootPrintDetailsData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("footprint/stats")
    Observable<LinkedHashMap<String, CommonStatistics>> getFootListBrowseData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("footprint/stats")
    Call<JsonObject> getFootListBrowseNumData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("footprint/search/random")
    Observable<List<String>> getFootprintSeeMoreData(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    @GET("footprint/{footPrintId}/related/poi")
    Observable<IdListBean> getFootprintRelatedPoiList(@Header("Authorization") String token, @Path("footPrintId") String footPrintId);

    /**
     * isDraft is always sent, as true or false, while a null type, order or keyword is omitted.
     */
    @GET("search")
    Observable<ModuleId2> getSearchFoot(@Header("Authorization") String token, @Query("type") String type,
                                        @Query("isDraft") boolean isDraft, @Query("order") String order,
                                        @Query("keyword") String keyword);

    /** 上传足迹（基址 …/v2.2.1/） */
    @POST("footprint")
    Call<ResponseTravelsReleaseSuccess> uploadFootprintData(@Header("Authorization") String token, @Body RequestBody body);

    /** 修改足迹（基址 …/v2.2.1/） */
    @PUT("footprint/{footPrintId}")
    Call<ResponseTravelsReleaseSuccess> putFootprintData(@Header("Authorization") String token, @Body RequestBody body,
                                                         @Path("footPrintId") String footPrintId);

    /**
     * Only page and size are added to the given url, so any other filter must already be in it.
     */
    @GET
    Call<MineFootPrintIdListBean> getMineFootPrintIDListData(@Url String url, @Header("Authorization") String token,
                                                             @Query("page") int page, @Query("size") int size);

    @GET("config/playmate")
    Call<List<String>> getPlaymateData(@Header("Authorization") String token);

    // ---------------- 评论 ----------------

    @GET("comment/hot")
    Call<CommentIdsBean> getFootPrintDetailsHotCommentIdData(@Header("Authorization") String token, @Query("objectId") String objectId,
                                                             @Query("page") int page, @Query("size") int size);

    /**
     * The argument order here is size then page, the reverse of the hot-comment call above;
     * swapping them silently requests the wrong page.
     */
    @GET("comment/search")
    Call<CommentIdsBean> getFootPrintDetailsAllCommentIdData(@Header("Authorization") String token, @Query("objectId") String objectId,
                                                             @Query("size") int size, @Query("page") int page);

    /**
     * Sends the same request as getFootListDetailsAllCommentData below; only the name differs.
     */
    @GET("comment/")
    Call<JsonObject> getFootListDetailsHotCommentData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("comment/")
    Call<JsonObject> getFootListDetailsAllCommentData(@Header("Authorization") String token, @Query("query") String ids);

    /**
     * Sends the same request as getAllCommentLovesData below; only the name differs.
     */
    @GET("comment/stats")
    Call<JsonObject> getHotCommentLovesData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("comment/stats")
    Call<JsonObject> getAllCommentLovesData(@Header("Authorization") String token, @Query("query") String ids);

    /** 发表评论：path 相对基址，如 poi/{id}/comment、footprint/{id}/comment */
    @Multipart
    @POST
    Observable<String> upCommentData(@Url String path, @Header("Authorization") String token, @PartMap Map<String, RequestBody> parts);

    /**
     * Each map key becomes the name of one form part, and each RequestBody becomes its content.
     */
    @Multipart
    @POST("images/upload_images")
    Observable<List<String>> upLoadImage(@Header("Authorization") String token, @PartMap Map<String, RequestBody> parts);

    /**
     * Same upload as upLoadImage, but as a Call, for code that executes it synchronously or
     * enqueues it.
     */
    @Multipart
    @POST("images/upload_images")
    Call<List<String>> upLoadImageTwo(@Header("Authorization") String token, @PartMap Map<String, RequestBody> parts);

    // ---------------- 主题攻略、行程 ----------------

    @GET
    Call<ThemeStrategyIdsBean> getThemeStrategyIdData(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, String> params);

    @GET("theme/")
    Call<JsonObject> getThemeStrategyListData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("theme/")
    Observable<LinkedHashMap<String, ThemeStrategyDetailsBean>> getThemeDetailsData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("theme/search/random")
    Observable<List<String>> getThemeSeeMoreData(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    /**
     * The url picks the listing and the params map adds the filters. A null value in the map makes
     * Retrofit throw.
     */
    @GET
    Call<RecommenedPlayIdBean> getRecommedPlayIdData(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, String> params);

    @GET("itinerary/stats")
    Call<JsonObject> getRecommenedPlayLovesData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("itinerary/")
    Observable<LinkedHashMap<String, RecommenPlayDetailsBean>> getItineraryDetailsData(@Header("Authorization") String token, @Query("query") String ids);

    @GET("itinerary/search/random")
    Observable<List<String>> getItinerarySeeMoreData(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    @GET("guide/list")
    Call<List<RouteGuideBean>> getRouteGuideListData(@Header("Authorization") String token, @QueryMap Map<String, String> params);

    @GET
    Call<RouteGuideDetailsBean> getRouteGuideDetailsData(@Url String url, @Header("Authorization") String token);

    // ---------------- 工具 ----------------

    @GET("batman/translation/languages")
    Observable<List<Language>> getLanguage(@Header("Authorization") String token, @Query("type") String type);

    /**
     * text and target are URL-encoded query values, so long text lengthens the URL itself.
     */
    @GET("batman/translation/text")
    Observable<JsonObject> getTranslateText(@Header("Authorization") String token, @Query("text") String text, @Query("target") String target);

    @GET("config/category")
    Observable<List<Category>> getCategory(@Header("Authorization") String token);

    /**
     * Returns a raw JsonArray that is not mapped to a bean, so callers read the elements by hand.
     */
    @GET("search")
    Observable<JsonArray> getSearch(@Header("Authorization") String token, @Query("keyword") String keyword);

    /** 推送到车机：t 为时间戳，sec = md5(t + t) */
    @POST("message/push")
    Call<ResponseBody> pushToCar(@Header("Authorization") String token, @Header("t") String t, @Header("sec") String sec,
                                 @Body PushToPlatformParam param);

    // ---------------- 用户 ----------------

    @POST
    Call<TokenInfo> userLogin(@Url String url, @Body RequestBody body);

    @POST
    Observable<TokenInfo> userWeiXingLogin(@Url String url, @Body RequestBody body);

    /**
     * The absolute address in the annotation overrides the base URL, so this call ignores which
     * base the interface was built with.
     */
    @GET("https://user-ext.tourapp.example/buroak/user/self")
    Observable<UserInfoBean> getUserInfoByToken(@Header("Authorization") String token);

    /**
     * Time, Verification and User-Agent are set per call, and the User-Agent given here replaces
     * the one the client would otherwise add. The params object becomes the body through the
     * registered converter.
     */
    @POST
    Observable<Object> getVerificationCode(@Url String url, @Body EncryptCommonUserRequestParams params,
                                           @Header("Authorization") String token, @Header("Time") String time,
                                           @Header("Verification") String verification, @Header("User-Agent") String userAgent);

    @POST
    Observable<String> commonPostQuest(@Url String url, @Header("Authorization") String token, @Body ParamVerifyCodeBean params);

    @GET
    Observable<ResponseBindingDataBean> getBindingData(@Url String url, @Header("Authorization") String token);

    /**
     * The Map body goes through the converter, and the returned ResponseBody must be closed once
     * read, as with any OkHttp body.
     */
    @PUT
    Observable<ResponseBody> modifyPassword(@Url String url, @Header("Authorization") String token, @Body Map<String, Object> params);

    // ---------------- 用户协议、意见反馈（mine/login） ----------------
    @GET
    Observable<String> getUserAgreement(@Url String url);

    /**
     * No Authorization header is sent here, unlike upLoadImage on the same path.
     */
    @Multipart
    @POST("images/upload_images")
    Flowable<List<String>> uploadPictures(@PartMap Map<String, RequestBody> parts);

    /**
     * Feedback goes as multipart parts, also without a token, and the reply is read as a plain
     * Object.
     */
    @Multipart
    @POST("feedback")
    Flowable<Object> commitFeedback(@PartMap Map<String, RequestBody> parts);
}
