package com.landaria.app.destination.ugc.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.DestinationCheats;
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

import io.reactivex.f_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Operations used by the UGC screens. Several results differ from the endpoint types in
 * UgcApiService. For example, getTravelsRelatedPoiList returns PoiDetailsBean here but only an
 * IdListBean there, so an implementation must combine calls instead of forwarding them.
 */
public interface UgcDataSource {

    f_2<List<Tags>> getFootPrintListTags();

    /*
     * 推荐足迹ids
     */
    f_2<IdListBean> getFootPrintRecommenedIds(Map<String, Object> parameterMap);

    /*
     * 推荐足迹详情
     */
    f_2<LinkedHashMap<String, FootPrintDetailsBean>> getFootPrintRecommenedData(String footPrintUrl);

    /*
     * 单个足迹浏览量
     */
    f_2<CommonStatistics> getSingleBrowseNumData(String mType, String objectId);

    /*
     * 单个足迹详情
     */
    f_2<FootPrintDetailsBean> getSingleFootPrintDetailsData(String footPrintId);

    /*
     * 足迹浏览量
     */
    f_2<LinkedHashMap<String, CommonStatistics>> getFootPrintBrowseData(String footPrintBrowseUrl);

    /*
     * 用户信息单个
     */
    f_2<UserInfoBean> getUserInfoData(String userId);

    /*
     * 用户信息多个
     */
    f_2<LinkedHashMap<String, UserInfoBean>> getUserInfoListData(String footPrintUrl);

    /*
     * 路书攻略列表数据
     */
    f_2<List<RouteGuideBean>> getRouteGuideDirectoryData(Map<String, Object> parameterMap);

    /*
     * 路书攻略详情数据
     */
    f_2<RouteGuideDetailsBean> getRouteGuideDetailsData(String contentId);

    /*
     * 推荐行程列表ids
     */
    f_2<RecommenedPlayIdBean> getPlayListIdsData(Map<String, Object> parameterMap);

    /*
     * 推荐行程列表详情
     */
    f_2<LinkedHashMap<String, RecommenPlayDetailsBean>> getPlayListData(String playUrl);

    /*
     * 单个推荐行程详情
     */
    f_2<RecommenPlayDetailsBean> getSinglePlayDetailsData(String playId);

    /**
     * url is the complete request address; the call subscribes with a PUT.
     */
    f_2<Object> putLove(String url);

    /**
     * Undoes putLove with a DELETE on the same url.
     */
    f_2<Object> deleteLove(String url);

    f_2<List<DestinationCheats>> getEscortCheatsListData(Map<String, Object> parameterMap);

    f_2<CommentIdsBean> getHotCommentIdData(Map<String, Object> parameterMap);

    f_2<CommentIdsBean> getAllCommentIdData(Map<String, Object> parameterMap);

    /**
     * The result is the raw response text; parsing is left to the caller.
     */
    f_2<String> getAllCommentLovesData(String lovesUrl);

    /**
     * This is also raw text, unlike the typed detail calls.
     */
    f_2<String> getCommentListData(String footPrintUrl);

    /**
     * 搜索页搜索结果
     */
    f_2<FootPrintListWrappedData> getSearchFootPrintData(Map<String, Object> parameterMap);

    /**
     * 主题攻略ids列表
     */
    f_2<IdListBean> getStrategyIdsData(Map<String, Object> parameterMap);

    /*
     * 攻略列表详情
     */
    f_2<LinkedHashMap<String, ThemeStrategyDetailsBean>> getStrategyListData(String footPrintUrl);

    /*
     * 单个主题详情
     */
    f_2<ThemeStrategyDetailsBean> getSingleThemeDetailsData(String themeId);

    f_2<MineFootPrintIdListBean> getScenicSpot(String userId);

    f_2<Object> getScenicSpotDetail(String query);

    /**
     * Returns comments already assembled, while getAllCommentIdData returns ids only.
     */
    f_2<WrappedAllCommentList> getAllCommentList(Map<String, Object> parameterMap);

    f_2<String> postCommentData(String typeName, String objectId, Map<String, RequestBody> map);

    /**
     * Hot comments also come assembled; getHotCommentIdData is the id-only variant.
     */
    f_2<WrappedAllCommentList> getHotCommentData(Map<String, Object> parameterMap);

    f_2<List<String>> postTravelNoteImagesData(Map<String,RequestBody> parameterMap);

    f_2<ResponseTravelsReleaseSuccess> uploadTravelNoteData(ParamClassicEditTravelData paramClassicEditTravelData);

    /**
     * Takes a travel note id and yields POI details, not the id list that the endpoint sends.
     */
    f_2<List<PoiDetailsBean>> getTravelsRelatedPoiList(@Path("footPrintId") String footPrintId);

    f_2<List<FootPrintDetailsBean>> getTravelsSeeMoreData(@QueryMap Map<String, Object> parameterMap);

    /**
     * Bumps the read count. mType selects the resource, for example "footprint".
     */
    f_2<ResponseBody> postRead(String mType, String objectId);

    /**
     * body must already hold JSON; footPrintId selects the note that is replaced.
     */
    f_2<ResponseTravelsReleaseSuccess> putTravelNoteData(RequestBody body, String footPrintId);

    f_2<List<String>> getPlaymateData();
}
