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
 * The repository implements this by forwarding every call unchanged to a network source.
 */
public interface PoiDataSource {
    f_2<PoiListWrappedData>
    getPoiDetailsList(Map<String, Object> options);

    /**
     * This overloads the one-map form. Only the footprint id tells the two apart.
     */
    f_2<PoiListWrappedData>
    getPoiDetailsList(Map<String, Object> params, String footPrintId);

    f_2<PoiListWrappedData>
    getPoiIdShouldExperienceList(Map<String, Object> params);

    f_2<PoiListWrappedData>
    getNearbyPoiListData(Map<String, Object> params);

    f_2<List<TagsInPoiList>>
    getPoiListTagsData();

    f_2<CommonStatistics>
    getPoiStatesData(String poiId);

    f_2<WrappedAllCommentList>
    getPoiCommentListData(String poiId, Map<String, Object> options);

    /**
     * Looks up one comment from an options map rather than from a bare id.
     */
    f_2<CommentInfoBean>
    getSingleCommentData(Map<String, Object> options);

    f_2<String> putCommentData(String contentId, RequestBody body);

    f_2<String> postCommentData(String poiId, Map<String, RequestBody> body);

    f_2<List<String>> postImagesData(Map<String, RequestBody> body);

    f_2<WrappedAllCommentList> getHotCommentData(Map<String, Object> params);

}
