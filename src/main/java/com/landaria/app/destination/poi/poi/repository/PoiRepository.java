package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiListWrappedData;
import com.landaria.app.destination.poi.model.TagsInPoiList;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.WrappedAllCommentList;

import io.reactivex.f_2;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Every method forwards its arguments unchanged to one NetPOIDataSource. There is no caching here,
 * so each call reaches that source again.
 */
public class PoiRepository implements PoiDataSource {

    /**
     * Created with the repository and never reassigned, so each repository owns its own network
     * source.
     */
    private NetPOIDataSource mNetDs = new NetPOIDataSource();

    @Override
    public f_2<PoiListWrappedData>
    getPoiDetailsList(Map<String, Object> options) {
        return mNetDs.getPoiDetailsList(options);
    }

    @Override
    public f_2<PoiListWrappedData>
    getPoiDetailsList(Map<String, Object> options, String footPrintId) {
        return mNetDs.getPoiDetailsList(options, footPrintId);
    }

    @Override
    public f_2<PoiListWrappedData>
    getPoiIdShouldExperienceList(Map<String, Object> params) {
        return mNetDs.getPoiIdShouldExperienceList(params);
    }

    @Override
    public f_2<PoiListWrappedData> getNearbyPoiListData(Map<String, Object> params) {
        return mNetDs.getNearbyPoiListData(params);
    }

    @Override
    public f_2<List<TagsInPoiList>> getPoiListTagsData() {
        return mNetDs.getPoiListTagsData();
    }

    @Override
    public f_2<CommonStatistics> getPoiStatesData(String poiId) {
        return mNetDs.getPoiStatesData(poiId);
    }

    @Override
    public f_2<WrappedAllCommentList>
    getPoiCommentListData(String poiId, Map<String, Object> options) {
        return mNetDs.getPoiCommentListData(poiId, options);
    }

    /**
     * Named hashMap, but any Map implementation is accepted and passed on as it is.
     */
    @Override
    public f_2<WrappedAllCommentList> getHotCommentData(Map<String, Object> hashMap) {
        return mNetDs.getHotCommentData(hashMap);
    }

    @Override
    public f_2<CommentInfoBean> getSingleCommentData(Map<String, Object> paramMap) {
        return mNetDs.getSingleCommentData(paramMap);
    }

    /**
     * The body goes through untouched, with contentId passed first as in the interface.
     */
    @Override
    public f_2<String> putCommentData(String contentId, RequestBody paramPoiCommentData) {
        return mNetDs.putCommentData(contentId, paramPoiCommentData);
    }

    @Override
    public f_2<String> postCommentData(String poiId, Map<String, RequestBody> body) {
        return mNetDs.postCommentData(poiId, body);
    }

    @Override
    public f_2<List<String>> postImagesData(Map<String, RequestBody> body) {
        return mNetDs.postImagesData(body);
    }
}
