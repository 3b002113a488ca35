/*
 * Contract the repository offers for user content. Most methods mirror one UgcApiService endpoint
 * with the same arguments. Several promise assembled results instead: getSearchFootPrintData
 * returns a FootPrintListWrappedData, and getAllCommentList and getHotCommentData return
 * WrappedAllCommentList. getTravelsRelatedPoiList returns POI details although the matching
 * endpoint returns an IdListBean, so an implementation must build these from more than one
 * request.
 */
package com.landaria.app.destination.ugc.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.FootPrintListWrappedData;
import com.landaria.app.destination.ugc.beans.IdListBean;
import com.landaria.app.destination.ugc.beans.ParamClassicEditTravelData;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess;
import com.landaria.app.destination.ugc.beans.RouteGuideBean;
import com.landaria.app.destination.ugc.beans.RouteGuideDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.WrappedAllCommentList;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.beans.UserInfoBean;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface UgcDataSource {

    Flowable<List<Tags>> getFootPrintListTags();

    /*
     * 推荐足迹ids
     */
    Flowable<IdListBean> getFootPrintRecommenedIds(Map<String, Object> parameterMap);

    /*
     * 推荐足迹详情
     */
    Flowable<LinkedHashMap<String, FootPrintDetailsBean>> getFootPrintRecommenedData(String footPrintUrl);

    /*
     * 单个足迹浏览量
     */
    Flowable<CommonStatistics> getSingleBrowseNumData(String mType, String objectId);

    /*
     * 单个足迹详情
     */
    Flowable<FootPrintDetailsBean> getSingleFootPrintDetailsData(String footPrintId);

    /*
     * 足迹浏览量
     */
    Flowable<LinkedHashMap<String, CommonStatistics>> getFootPrintBrowseData(String footPrintBrowseUrl);

    /*
     * 用户信息单个
     */
    Flowable<UserInfoBean> getUserInfoData(String userId);

    /*
     * 用户信息多个
     */
    Flowable<LinkedHashMap<String, UserInfoBean>> getUserInfoListData(String footPrintUrl);

    /*
     * 路书攻略列表数据
     */
    Flowable<List<RouteGuideBean>> getRouteGuideDirectoryData(Map<String, Object> parameterMap);

    /*
     * 路书攻略详情数据
     */
    Flowable<RouteGuideDetailsBean> getRouteGuideDetailsData(String contentId);

    /*
     * 推荐行程列表ids
     */
    Flowable<RecommenedPlayIdBean> getPlayListIdsData(Map<String, Object> parameterMap);

    /*
     * 推荐行程列表详情
     */
    Flowable<LinkedHashMap<String, RecommenPlayDetailsBean>> getPlayListData(String playUrl);

    /*
     * 单个推荐行程详情
     */
    Flowable<RecommenPlayDetailsBean> getSinglePlayDetailsData(String playId);

    /**
     * Mirrors UgcApiService.putLove, whose url is a complete address rather than a path relative
     * to the base URL.
     */
    Flowable<Object> putLove(String url);

    /**
     * Counterpart of putLove, sent as DELETE with the same kind of full URL.
     */
    Flowable<Object> deleteLove(String url);

    /**
     * Named differently from UgcApiService.getDestinationCheatsData, which takes the same map of
     * query parameters and returns the same list type.
     */
    Flowable<List<DestinationCheats>> getEscortCheatsListData(Map<String, Object> parameterMap);

    Flowable<CommentIdsBean> getHotCommentIdData(Map<String, Object> parameterMap);

    Flowable<CommentIdsBean> getAllCommentIdData(Map<String, Object> parameterMap);

    /**
     * Yields the raw response text of the stats request instead of parsed statistics, leaving
     * parsing to the caller.
     */
    Flowable<String> getAllCommentLovesData(String lovesUrl);

    Flowable<String> getCommentListData(String footPrintUrl);

    /**
     * 搜索页搜索结果
     */
    Flowable<FootPrintListWrappedData> getSearchFootPrintData(Map<String, Object> parameterMap);

    /**
     * 主题攻略ids列表
     */
    Flowable<IdListBean> getStrategyIdsData(Map<String, Object> parameterMap);

    /*
     * 攻略列表详情
     */
    Flowable<LinkedHashMap<String, ThemeStrategyDetailsBean>> getStrategyListData(String footPrintUrl);

    /*
     * 单个主题详情
     */
    Flowable<ThemeStrategyDetailsBean> getSingleThemeDetailsData(String themeId);

    Flowable<MineFootPrintIdListBean> getScenicSpot(String userId);

    Flowable<Object> getScenicSpotDetail(String query);

    /**
     * No single endpoint returns WrappedAllCommentList, so this result is built from more than one
     * request.
     */
    Flowable<WrappedAllCommentList> getAllCommentList(Map<String, Object> parameterMap);

    Flowable<String> postCommentData(String typeName, String objectId, Map<String, RequestBody> map);

    Flowable<WrappedAllCommentList> getHotCommentData(Map<String, Object> parameterMap);

    /**
     * Each map key becomes a multipart part name in the API's image upload.
     */
    Flowable<List<String>> postTravelNoteImagesData(Map<String,RequestBody> parameterMap);

    Flowable<ResponseTravelsReleaseSuccess> uploadTravelNoteData(ParamClassicEditTravelData paramClassicEditTravelData);

    /**
     * Returns POI details, whereas the API's related-poi endpoint returns an IdListBean, so the
     * ids have to be resolved into details by a further request.
     */
    Flowable<List<PoiDetailsBean>> getTravelsRelatedPoiList(@Path("footPrintId") String footPrintId);

    /**
     * Promises footprint details, while UgcApiService.getTravelsSeeMoreData returns a list of
     * strings, so an implementation must turn one into the other.
     */
    Flowable<List<FootPrintDetailsBean>> getTravelsSeeMoreData(@QueryMap Map<String, Object> parameterMap);

    /**
     * The body is returned unconverted, and an OkHttp ResponseBody holds the connection until it
     * is closed or fully read.
     */
    Flowable<ResponseBody> postRead(String mType, String objectId);

    /**
     * The body comes before footPrintId, the same order as the API method that sends the body as
     * JSON to footprint/{footPrintId}.
     */
    Flowable<ResponseTravelsReleaseSuccess> putTravelNoteData(RequestBody body, String footPrintId);

    Flowable<List<String>> getPlaymateData();
}
