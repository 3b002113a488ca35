/*
 * Builds a page of comments over the network through four dependent requests: the page info for a
 * POI or hotel, the comment bodies for its ids, the authors' user info, then the like data for
 * those comments. One CommonCommentWrappedData is filled step by step along the Rx chain and
 * emitted at the end. Once it reports empty, each later step skips its request and passes an empty
 * map on instead.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;
import com.landaria.app.destination.ugc.repository.NetUgcDataSource;
import com.landaria.app.hotel.repository.CommentApiService;
import com.landaria.app.util.Utils;
import com.landaria.core.net.exception.EmptyDataException;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;

import com.landaria.core.net.ApiServiceFactory;

public class NetCommentDataSource implements CommentDataSource {
    private CommentApiService mAPIService;
    private NetUgcDataSource mUgcDs;

    public NetCommentDataSource() {
        // The comment service is bound to a fixed base URL, while author info comes from the UGC
        // data source.
        mAPIService = ApiServiceFactory.builder().create("https://app1.example/gkiwi/svc/v2.2/", CommentApiService.class);
        mUgcDs = new NetUgcDataSource();
    }

    @Override
    public Flowable<CommonCommentWrappedData> getPOIComments(String poiId, int page, int size) {
        Flowable<CommonPageInfo> pageInfo = mAPIService.getPOICommentPageInfo(poiId, page, size);
        return getComments(pageInfo);
    }

    @Override
    public Flowable<CommonCommentWrappedData> getHotelComments(String hotelId, int page, int size) {
        Flowable<CommonPageInfo> pageInfo = mAPIService.getHotelCommentPageInfo(hotelId, page, size);
        return getComments(pageInfo);
    }

    /**
     * Shared by both public methods, so only the page-info request differs between POI and hotel
     * comments.
     */
    private Flowable<CommonCommentWrappedData> getComments(Flowable<CommonPageInfo> pageInfoSrc) {
        // Created once per call and captured by every lambda below, which fill its fields in
        // order.
        CommonCommentWrappedData wrappedData = new CommonCommentWrappedData();
        // An empty page is treated as an empty result instead of an error
        return pageInfoSrc.onErrorReturn(throwable -> {
            if (throwable instanceof EmptyDataException) return new CommonPageInfo();
            else throw (Exception) throwable;
        }).flatMap(pageInfo -> {
            wrappedData.pageInfo = pageInfo;
            // Checked right after pageInfo is set, so an empty page yields an empty map and no
            // comment request.
            if (wrappedData.isEmpty())
                return Flowable.just(new LinkedHashMap());
            String commentIds = Utils.getSinceJsonArray(pageInfo.content);
            return mAPIService.getPOICommentList(commentIds);
        }).map(commentMap -> {
            // Each map step stores the response it receives in wrappedData and passes it on; the
            // last one emits wrappedData itself.
            wrappedData.commentMap = commentMap;
            return commentMap;
        })
                .flatMap(commentBeanMap -> {
                    if (wrappedData.isEmpty()) return Flowable.just(new LinkedHashMap());
                    List<String> userIDList = wrappedData.getUserIDList();
                    String userIds = Utils.getSinceJsonArray(userIDList);
                    return mUgcDs.getUserInfoListData(userIds);
                })
                .map(userInfoMap -> {
                    wrappedData.fillUserInfoList(userInfoMap);
                    return userInfoMap;
                })
                .flatMap(userInfoMap -> {
                    if (wrappedData.isEmpty()) return Flowable.just(new LinkedHashMap());
                    List<String> commentIDs = wrappedData.getCommentLikeList();
                    String commentIds = Utils.getIdsJsonArray(commentIDs);
                    return mAPIService.getCommentLikeList(commentIds);
                })
                .map(commentLikeMap -> {
                    wrappedData.fillCommentLikeList(commentLikeMap);
                    return wrappedData;
                });
    }
}
