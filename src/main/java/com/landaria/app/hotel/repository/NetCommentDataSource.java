/*
 * Builds one CommonCommentWrappedData for a page of hotel comments by chaining four remote
 * requests: the page info, the comments it lists, the user info of the comment authors, and the
 * like statistics of those comments. Each stage stores its result in a holder created once per
 * getComments call, and the next stage reads its request IDs from that holder, so the stages must
 * run in this order. Once the holder reports empty, later stages skip their requests and pass on
 * empty maps, and the chain finally emits the holder itself.
 */
package com.landaria.app.hotel.repository;

import com.landaria.core.net.ApiServiceFactory;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;
import com.landaria.app.destination.ugc.repository.NetUgcDataSource;
import com.landaria.app.destination.ugc.repository.UgcApiService;
import com.landaria.app.util.Utils;
import com.landaria.core.net.exception.EmptyDataException;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Flowable;

public class NetCommentDataSource implements CommentDataSource {
    private CommentApiService mAPIService;
    private UgcApiService mUGCApiService;
    private NetUgcDataSource mUgcDS;

    public NetCommentDataSource() {
        // Both services are created from the same base address, one for the comment endpoints and
        // one for the user info lookup used in getComments.
        mAPIService = ApiServiceFactory.getInstance().create("https://app1.tripservice.example/gkiwi/svc/v2.2/", CommentApiService.class);
        mUGCApiService = ApiServiceFactory.getInstance().create("https://app1.tripservice.example/gkiwi/svc/v2.2/", UgcApiService.class);
    }

    @Override
    public Flowable<CommonCommentWrappedData> getHotelComments(String hotelID, int page, int size) {
        // Only this first request is hotel specific. The rest of the chain in getComments works
        // from the page info alone.
        Flowable<CommonPageInfo> pageInfoSource =
                mAPIService.getHotelCommentPageInfo(hotelID, page, size);

        return getComments(pageInfoSource);
    }

    private Flowable<CommonCommentWrappedData> getComments(Flowable<CommonPageInfo> pageInfoSource) {
        // Collects the results of the successive requests: page info, comments, user infos and likes.
        final CommonCommentWrappedData dataHolder = new CommonCommentWrappedData();

        return pageInfoSource
                .onErrorReturn(throwable -> {
                    // An EmptyDataException from the page request is treated as a page with no
                    // comments. Returning an empty CommonPageInfo lets the chain continue and emit
                    // an empty holder instead of failing.
                    if (throwable instanceof EmptyDataException) {
                        return new CommonPageInfo();
                    }
                    // Any other failure is rethrown so that it reaches the subscriber as an error.
                    throw (Exception) throwable;
                })
                .flatMap(pageInfo -> {
                    // attach pageInfo info to the wrapped data
                    dataHolder.pageInfo = pageInfo;

                    // This check runs after pageInfo is assigned, so an empty page skips all three
                    // further requests. Each later stage repeats the check and substitutes an
                    // empty map of the type it expects.
                    if (dataHolder.isEmpty()) {
                        return Flowable.just(new LinkedHashMap<String, com.landaria.app.destination.poi.model.CommonComment>());
                    }

                    String comm = Utils.getSinceJsonArray(pageInfo.content);
                    return mAPIService.getPOICommentList(comm);
                })
                .map(commentMap -> {
                    // The comments must be stored here before the next stage, because
                    // getUserIDList reads the author IDs from the holder, not from that stage's
                    // argument.
                    dataHolder.commentMap = commentMap;
                    return commentMap;
                })
                .flatMap(infoByID -> {
                    if (dataHolder.isEmpty()) {
                        return Flowable.just(new LinkedHashMap<String, com.landaria.app.mine.beans.UserInfoBean>());
                    }

                    // get user info of the comment authors
                    List<String> personIds = dataHolder.getUserIDList();

                    String comm = Utils.getSinceJsonArray(personIds);
                    return mUGCApiService.getUserInfoListData(comm);
                })
                .map(userInfoMap -> {
                    dataHolder.fillUserInfoList(userInfoMap);
                    return userInfoMap;
                })
                .flatMap(personMap -> {
                    if (dataHolder.isEmpty()) {
                        return Flowable.just(new LinkedHashMap<String, com.landaria.app.destination.poi.model.CommonStatistics>());
                    }
                    // The like IDs are serialized with getIdsJsonArray, while the two earlier
                    // lookups use getSinceJsonArray.
                    List<String> likeIds = dataHolder.getCommentLikeList();
                    String comm = Utils.getIdsJsonArray(likeIds);
                    return mAPIService.getCommentLikeList(comm);
                })
                .map(commentLikeMap -> {
                    dataHolder.fillCommentLikeList(commentLikeMap);
                    // The final map emits the holder instead of the likes map, so subscribers
                    // receive the fully assembled page.
                    return dataHolder;
                });
    }
}
