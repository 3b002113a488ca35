/*
 * Implements PoiDataSource by passing every call, with its arguments unchanged, to one
 * NetPOIDataSource held by each repository instance. It adds no caching, threading or error
 * handling of its own, so each returned Flowable is exactly the one the network source builds.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiListWrappedData;
import com.landaria.app.destination.poi.model.TagsInPoiList;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.WrappedAllCommentList;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PoiRepository implements PoiDataSource {

    /**
     * The source is created when the field is initialized, so each PoiRepository gets its own
     * NetPOIDataSource. It cannot be injected, and using a different source means changing this
     * line.
     */
    private NetPOIDataSource mNetDs = new NetPOIDataSource();

    @Override
    public Flowable<PoiListWrappedData>
    getPoiDetailsList(Map<String, Object> options) {
        return mNetDs.getPoiDetailsList(options);
    }

    @Override
    public Flowable<PoiListWrappedData>
    getPoiDetailsList(Map<String, Object> options, String footPrintId) {
        // The footprint overload goes to the matching two-argument method of the network source,
        // not to the one-argument form.
        return mNetDs.getPoiDetailsList(options, footPrintId);
    }

    @Override
    public Flowable<PoiListWrappedData>
    getPoiIdShouldExperienceList(Map<String, Object> params) {
        return mNetDs.getPoiIdShouldExperienceList(params);
    }

    @Override
    public Flowable<PoiListWrappedData> getNearbyPoiListData(Map<String, Object> params) {
        return mNetDs.getNearbyPoiListData(params);
    }

    @Override
    public Flowable<List<TagsInPoiList>> getPoiListTagsData() {
        return mNetDs.getPoiListTagsData();
    }

    @Override
    public Flowable<CommonStatistics> getPoiStatesData(String poiId) {
        return mNetDs.getPoiStatesData(poiId);
    }

    @Override
    public Flowable<WrappedAllCommentList>
    getPoiCommentListData(String poiId, Map<String, Object> options) {
        return mNetDs.getPoiCommentListData(poiId, options);
    }

    @Override
    public Flowable<WrappedAllCommentList> getHotCommentData(Map<String, Object> hashMap) {
        // The parameter name differs from the interface's params, but the map is passed on as
        // given.
        return mNetDs.getHotCommentData(hashMap);
    }

    @Override
    public Flowable<CommentInfoBean> getSingleCommentData(Map<String, Object> paramMap) {
        return mNetDs.getSingleCommentData(paramMap);
    }

    @Override
    public Flowable<String> putCommentData(String contentId, RequestBody paramPoiCommentData) {
        // The body is forwarded untouched, so the caller is responsible for building it with the
        // right content.
        return mNetDs.putCommentData(contentId, paramPoiCommentData);
    }

    @Override
    public Flowable<String> postCommentData(String poiId, Map<String, RequestBody> body) {
        return mNetDs.postCommentData(poiId, body);
    }

    @Override
    public Flowable<List<String>> postImagesData(Map<String, RequestBody> body) {
        return mNetDs.postImagesData(body);
    }
}
