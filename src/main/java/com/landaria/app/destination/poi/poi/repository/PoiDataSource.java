/*
 * Contract for loading POI lists, tags, statistics and comments, and for sending comments and
 * images, with every result delivered as an RxJava Flowable. PoiRepository implements it by
 * forwarding each call. Unlike PoiApiService, it returns assembled types such as
 * PoiListWrappedData and WrappedAllCommentList.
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

public interface PoiDataSource {
    Flowable<PoiListWrappedData>
    getPoiDetailsList(Map<String, Object> options);

    /**
     * This overload also takes a footprint id, alongside the same kind of option map as the
     * one-argument form.
     */
    Flowable<PoiListWrappedData>
    getPoiDetailsList(Map<String, Object> params, String footPrintId);

    Flowable<PoiListWrappedData>
    getPoiIdShouldExperienceList(Map<String, Object> params);

    Flowable<PoiListWrappedData>
    getNearbyPoiListData(Map<String, Object> params);

    Flowable<List<TagsInPoiList>>
    getPoiListTagsData();

    Flowable<CommonStatistics>
    getPoiStatesData(String poiId);

    Flowable<WrappedAllCommentList>
    getPoiCommentListData(String poiId, Map<String, Object> options);

    /**
     * It takes an option map rather than the single comment id string that the API call uses.
     */
    Flowable<CommentInfoBean>
    getSingleCommentData(Map<String, Object> options);

    Flowable<String> putCommentData(String contentId, RequestBody body);

    Flowable<String> postCommentData(String poiId, Map<String, RequestBody> body);

    Flowable<List<String>> postImagesData(Map<String, RequestBody> body);

    Flowable<WrappedAllCommentList> getHotCommentData(Map<String, Object> params);

}
