/*
 * Serves UgcDataSource by forwarding every call unchanged to one NetUgcDataSource and returning
 * its Flowable as is. It adds no caching, retry, threading or transformation. Nothing is
 * subscribed here, so when a request runs and on which thread depend on the returned Flowable and
 * on how the caller subscribes. Changing the behaviour of one endpoint therefore means changing
 * NetUgcDataSource or wrapping that one result in this class.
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

/**
 * 数据仓储类
 */
public class UgcRepository implements UgcDataSource {

    /**
     * Created with the repository and never reassigned, so each UgcRepository owns its own
     * NetUgcDataSource. There is no constructor that accepts another source, so a test cannot swap
     * it without changing this field.
     */
    private final NetUgcDataSource mNetDS = new NetUgcDataSource();

    @Override
    public Flowable<List<Tags>> getFootPrintListTags() {
        return mNetDS.getFootPrintListTags();
    }

    @Override
    public Flowable<IdListBean> getFootPrintRecommenedIds(Map<String, Object> parameterMap) {
        return mNetDS.getFootPrintRecommenedIds(parameterMap);
    }

    /**
     * footPrintUrl is the query string for the batch detail request. The map keeps its entries in
     * the order they were parsed, and callers may rely on that order for display.
     */
    @Override
    public Flowable<LinkedHashMap<String, FootPrintDetailsBean>> getFootPrintRecommenedData(String footPrintUrl) {
        return mNetDS.getFootPrintRecommenedData(footPrintUrl);
    }

    /*
     * 单个足迹浏览量
     */
    @Override
    public Flowable<CommonStatistics> getSingleBrowseNumData(String mType, String objectId) {
        return mNetDS.getSingleBrowseNumData(mType, objectId);
    }

    /*
     * 单个足迹详情
     */
    @Override
    public Flowable<FootPrintDetailsBean> getSingleFootPrintDetailsData(String footPrintId) {
        return mNetDS.getSingleFootPrintDetailsData(footPrintId);
    }

    /**
     * Batch counterpart of getSingleBrowseNumData: one query string in, a map of statistics out.
     */
    @Override
    public Flowable<LinkedHashMap<String, CommonStatistics>> getFootPrintBrowseData(String footPrintBrowseUrl) {
        return mNetDS.getFootPrintBrowseData(footPrintBrowseUrl);
    }

    @Override
    public Flowable<UserInfoBean> getUserInfoData(String userId) {
        return mNetDS.getUserInfoData(userId);
    }

    @Override
    public Flowable<LinkedHashMap<String, UserInfoBean>> getUserInfoListData(String footPrintUrl) {
        return mNetDS.getUserInfoListData(footPrintUrl);
    }

    /**
     * 路书攻略列表数据
     */
    @Override
    public Flowable<List<RouteGuideBean>> getRouteGuideDirectoryData(Map<String, Object> parameterMap) {
        return mNetDS.getRouteGuideDirectoryData(parameterMap);
    }

    /**
     * 路书攻略详情数据
     */
    @Override
    public Flowable<RouteGuideDetailsBean> getRouteGuideDetailsData(String contentId) {
        return mNetDS.getRouteGuideDetailsData(contentId);
    }

    /*
     * 推荐行程列表
     */
    @Override
    public Flowable<RecommenedPlayIdBean> getPlayListIdsData(Map<String, Object> parameterMap) {
        return mNetDS.getPlayListIdsData(parameterMap);
    }

    /*
     * 推荐行程列表详情
     */
    @Override
    public Flowable<LinkedHashMap<String, RecommenPlayDetailsBean>> getPlayListData(String playUrl) {
        return mNetDS.getPlayListData(playUrl);
    }

    /*
     * 单个推荐行程详情
     */
    @Override
    public Flowable<RecommenPlayDetailsBean> getSinglePlayDetailsData(String playId) {
        return mNetDS.getSinglePlayDetailsData(playId);
    }

    /**
     * The caller builds the complete URL. This repository neither prefixes nor checks it.
     */
    @Override
    public Flowable<Object> putLove(String url) {
        return mNetDS.putLove(url);
    }

    /**
     * Sends the same kind of full URL as putLove, only with DELETE.
     */
    @Override
    public Flowable<Object> deleteLove(String url) {
        return mNetDS.deleteLove(url);
    }

    /**
     * 攻略随行攻略
     */
    @Override
    public Flowable<List<DestinationCheats>> getEscortCheatsListData(Map<String, Object> parameterMap) {
        return mNetDS.getEscortCheatsListData(parameterMap);
    }

    @Override
    public Flowable<CommentIdsBean> getHotCommentIdData(Map<String, Object> parameterMap) {
        return mNetDS.getHotCommentIdData(parameterMap);
    }

    @Override
    public Flowable<CommentIdsBean> getAllCommentIdData(Map<String, Object> parameterMap) {
        return mNetDS.getAllCommentIdData(parameterMap);
    }

    /**
     * Returns raw text, so any parsing of the comment list happens in the caller.
     */
    @Override
    public Flowable<String> getCommentListData(String footPrintUrl) {
        return mNetDS.getCommentListData(footPrintUrl);
    }

    @Override
    public Flowable<String> getAllCommentLovesData(String lovesUrl) {
        return mNetDS.getAllCommentLovesData(lovesUrl);
    }

    /**
     * Returns a finished wrapper rather than ids. FootPrintDataMerger is a Function that fills
     * such a wrapper through NetUgcDataSource.mergeFootPrintDetails and emits it.
     */
    @Override
    public Flowable<FootPrintListWrappedData> getSearchFootPrintData(Map<String, Object> parameterMap) {
        return mNetDS.getSearchFootPrintData(parameterMap);
    }

    /**
     * 主题攻略ids列表
     */
    @Override
    public Flowable<IdListBean> getStrategyIdsData(Map<String, Object> parameterMap) {
        return mNetDS.getStrategyIdsData(parameterMap);
    }

    @Override
    public Flowable<LinkedHashMap<String, ThemeStrategyDetailsBean>> getStrategyListData(String footPrintUrl) {
        return mNetDS.getStrategyListData(footPrintUrl);
    }

    /*
     * 单个主题详情
     */
    @Override
    public Flowable<ThemeStrategyDetailsBean> getSingleThemeDetailsData(String themeId) {
        return mNetDS.getSingleThemeDetailsData(themeId);
    }

    /**
     * The user's collected POIs come back as a MineFootPrintIdListBean.
     */
    @Override
    public Flowable<MineFootPrintIdListBean> getScenicSpot(String userId) {
        return mNetDS.getScenicSpot(userId);
    }

    /**
     * Result is untyped Object, passed through exactly as NetUgcDataSource returns it.
     */
    @Override
    public Flowable<Object> getScenicSpotDetail(String query) {
        return mNetDS.getScenicSpotDetail(query);
    }

    /**
     * The assembled all-comments list is built in NetUgcDataSource; here it is only forwarded.
     */
    @Override
    public Flowable<WrappedAllCommentList> getAllCommentList(Map<String, Object> parameterMap) {
        return mNetDS.getAllCommentList(parameterMap);
    }

    @Override
    public Flowable<String> postCommentData(String typeName, String objectId, Map<String, RequestBody> map) {
        return mNetDS.postCommentData(typeName, objectId, map);
    }

    /**
     * Same wrapper type as getAllCommentList, fetched for hot comments with the caller's
     * parameters.
     */
    @Override
    public Flowable<WrappedAllCommentList> getHotCommentData(Map<String, Object> parameterMap) {
        return mNetDS.getHotCommentData(parameterMap);
    }

    /**
     * Keys of the map become multipart part names, and the result is a list of strings from the
     * upload.
     */
    @Override
    public Flowable<List<String>> postTravelNoteImagesData(Map<String, RequestBody> parameterMap) {
        return mNetDS.postTravelNoteImagesData(parameterMap);
    }

    @Override
    public Flowable<ResponseTravelsReleaseSuccess> uploadTravelNoteData(ParamClassicEditTravelData paramClassicEditTravelData) {
        return mNetDS.uploadTravelNoteData(paramClassicEditTravelData);
    }

    /**
     * The parameter is travelsId here and footPrintId in the interface. Java matches overrides by
     * type, not name, so both hold the same argument.
     */
    @Override
    public Flowable<List<PoiDetailsBean>> getTravelsRelatedPoiList(String travelsId) {
        return mNetDS.getTravelsRelatedPoiList(travelsId);
    }

    @Override
    public Flowable<List<FootPrintDetailsBean>> getTravelsSeeMoreData(Map<String, Object> parameterMap) {
        return mNetDS.getTravelsSeeMoreData(parameterMap);
    }

    /**
     * Arguments stay in interface order, mType first and then objectId; swapping them changes
     * which object is counted.
     */
    @Override
    public Flowable<ResponseBody> postRead(String mType, String objectId) {
        return mNetDS.postRead(mType, objectId);
    }

    /**
     * The body comes first and the footprint id second, matching the interface order.
     */
    @Override
    public Flowable<ResponseTravelsReleaseSuccess> putTravelNoteData(RequestBody body, String footPrintId) {
        return mNetDS.putTravelNoteData(body, footPrintId);
    }

    @Override
    public Flowable<List<String>> getPlaymateData() {
        // Takes no arguments and returns whatever string list NetUgcDataSource provides.
        return mNetDS.getPlaymateData();
    }
}
