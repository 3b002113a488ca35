/*
 * Fetches destination user-generated content over HTTP by passing calls to UgcApiService proxies,
 * and for several lists joins a run of requests into one result. Most methods hand their arguments
 * straight to one of four service instances that share a host but differ in base path or in how
 * they were built. The composite methods (search foot prints, all and hot comments, related POIs,
 * see-more travels) first load an id list and turn an EmptyDataException into an empty list. They
 * then request details, statistics and, for comments, author info for those ids, with each flatMap
 * stage waiting on the one before. State passes between stages through a wrapper created for each
 * call, plus the instance-wide userIdList that the two comment chains refill.
 */
package com.landaria.app.destination.ugc.repository;

import com.landaria.core.net.ApiServiceFactory;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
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
import com.landaria.app.util.JsonUtil;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.core.net.exception.EmptyDataException;

import org.reactivestreams.Publisher;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class NetUgcDataSource implements UgcDataSource {
    /**
     * Default service on the versioned base path; every request not routed to one of the other
     * three services goes through it.
     */
    private UgcApiService mApiService;
    /**
     * Same base path as mApiService but created through the factory's builder; used only by the
     * two methods that return a raw Flowable<String>.
     */
    private UgcApiService mStringApiService;
    /**
     * Service on a newer version segment of the path; used only to create and to update travel
     * notes.
     */
    private UgcApiService mTravelNoteApiService;
    /**
     * Service on the unversioned root path; used only to upload travel note images.
     */
    private UgcApiService mUploadApiService;

    /**
     * Author ids gathered by the comment chains just before their user-info request; it lives on
     * the instance, so each fill clears it first to drop ids from an earlier run.
     */
    private List<String> userIdList = new ArrayList<>();

    /**
     * Creates all four services when the object is built, so every later call reuses the same
     * proxies; three come from the direct create call and one from a builder.
     */
    public NetUgcDataSource() {
        mApiService = ApiServiceFactory.getInstance().create("https://app1.travel.example/gkiwi/svc/v2.2/", UgcApiService.class);
        mTravelNoteApiService = ApiServiceFactory.getInstance().create("https://app1.travel.example/gkiwi/svc/v2.2.1/", UgcApiService.class);
        mUploadApiService = ApiServiceFactory.getInstance().create("https://app1.travel.example/gkiwi/svc/", UgcApiService.class);

        // For mStringApiService only the base URL is set on the builder, and the built result is
        // passed to create in place of a plain URL string.
        ApiServiceFactory.ServiceBuilder builder = ApiServiceFactory.builder();
        builder.setBaseUrl("https://app1.travel.example/gkiwi/svc/v2.2/");
        ApiServiceFactory.ServiceBuilder serviceBuilder = builder.build();
        mStringApiService = ApiServiceFactory.getInstance().create(serviceBuilder, UgcApiService.class);
    }

    @Override
    public Flowable<List<Tags>> getFootPrintListTags() {
        return mApiService.getFootPrintListTags();
    }

    @Override
    public Flowable<IdListBean> getFootPrintRecommenedIds(Map<String, Object> map) {
        return mApiService.getFootPrintListIds(map);
    }

    @Override
    public Flowable<LinkedHashMap<String, FootPrintDetailsBean>> getFootPrintRecommenedData(String idJsonArray) {
        // idJsonArray is an already-encoded id list; the returned LinkedHashMap is keyed by id,
        // which is how the composite methods below look details up.
        return mApiService.getFootPrintListData(idJsonArray);
    }

    @Override
    public Flowable<CommonStatistics> getSingleBrowseNumData(String operate_type, String poiId) {
        return mApiService.getSingleBrowseNumData(operate_type, poiId);
    }

    @Override
    public Flowable<FootPrintDetailsBean> getSingleFootPrintDetailsData(String footPrintId) {
        return mApiService.getSingleFootPrintDetailsData(footPrintId);
    }

    @Override
    public Flowable<LinkedHashMap<String, CommonStatistics>> getFootPrintBrowseData(String idJsonArray) {
        // Batch statistics come back keyed by id as well; the composite chains read them with
        // get(id).
        return mApiService.getBrowseNumData(idJsonArray);
    }

    @Override
    public Flowable<UserInfoBean> getUserInfoData(String userId) {
        return mApiService.getUserInfoData(userId);
    }

    @Override
    public Flowable<List<RouteGuideBean>> getRouteGuideDirectoryData(Map<String, Object> map) {
        return mApiService.getRouteGuideDirectoryData(map);
    }

    @Override
    public Flowable<RouteGuideDetailsBean> getRouteGuideDetailsData(String contentId) {
        return mApiService.getRouteGuideDetailsData(contentId);
    }

    @Override
    public Flowable<RecommenedPlayIdBean> getPlayListIdsData(Map<String, Object> map) {
        return mApiService.getPlayListIdsData(map);
    }

    @Override
    public Flowable<LinkedHashMap<String, RecommenPlayDetailsBean>> getPlayListData(String idString) {
        // Takes the ids as one pre-encoded string, like the other batch lookups.
        return mApiService.getPlayListData(idString);
    }

    @Override
    public Flowable<RecommenPlayDetailsBean> getSinglePlayDetailsData(String playId) {
        return mApiService.getSinglePlayDetailsData(playId);
    }

    /**
     * putLove and deleteLove take a complete url in place of ids; the resource affected is
     * whatever that url names.
     */
    @Override
    public Flowable<Object> putLove(String url) {
        return mApiService.putLove(url);
    }

    @Override
    public Flowable<Object> deleteLove(String url) {
        return mApiService.deleteLove(url);
    }

    @Override
    public Flowable<List<DestinationCheats>> getEscortCheatsListData(Map<String, Object> map) {
        return mApiService.getDestinationCheatsData(map);
    }

    @Override
    public Flowable<CommentIdsBean> getHotCommentIdData(Map<String, Object> map) {
        return mApiService.getHotCommentIdData(map);
    }

    @Override
    public Flowable<CommentIdsBean> getAllCommentIdData(Map<String, Object> map) {
        return mApiService.getAllCommentIdData(map);
    }

    /**
     * The reply is handed back as a String and is not mapped into a bean here.
     */
    @Override
    public Flowable<String> getCommentListData(String str) {
        return mStringApiService.getCommentListData(str);
    }

    @Override
    public Flowable<LinkedHashMap<String, UserInfoBean>> getUserInfoListData(String idJsonArray) {
        return mApiService.getUserInfoListData(idJsonArray);
    }

    @Override
    public Flowable<String> getAllCommentLovesData(String str) {
        return mStringApiService.getAllCommentLovesData(str);
    }

    /**
     * Chains four steps: search ids, foot print details for those ids, browse statistics, then a
     * merge into one FootPrintListWrappedData. The wrapper is created once per call and captured
     * by each stage, which is how ids and details reach the later steps.
     */
    @Override
    public Flowable<FootPrintListWrappedData> getSearchFootPrintData(Map<String, Object> map) {
        final FootPrintListWrappedData wrappedData = new FootPrintListWrappedData();

        return mApiService.getSearchFootPrintIdListData(map)
                .onErrorReturn(new Function<Throwable, IdListBean>() {
                    @Override
                    public IdListBean apply(Throwable throwable) throws Exception {
                        // An empty result is treated as an empty id list
                        if (throwable instanceof EmptyDataException) {
                            return new IdListBean();
                        } else {
                            // Any other error is rethrown and fails the whole chain; the cast is
                            // needed because apply may only throw Exception, not Throwable.
                            throw (Exception) throwable;
                        }

                    }
                })
                .flatMap(new Function<IdListBean, Publisher<LinkedHashMap<String, FootPrintDetailsBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, FootPrintDetailsBean>> apply(IdListBean idListBean) {
                        // The ids are stored before the emptiness test, so later stages read the
                        // id array from the wrapper rather than from the bean.
                        wrappedData.setIdArray(idListBean.getContent());
                        // When the wrapper reports empty, no details request is made and an empty
                        // map flows on; the next stage still runs with it.
                        if (wrappedData.isEmpty()) {
                            return Flowable.just(new LinkedHashMap<String, FootPrintDetailsBean>());
                        }
                        // The details request encodes ids with HttpUitl.getSinceJsonArray, while
                        // the statistics request below encodes the same ids with
                        // JsonUtil.getIdsJsonArray.
                        String idJsonArray = HttpUitl.getSinceJsonArray(idListBean.getContent());
                        return mApiService.getFootPrintListData(idJsonArray);
                    }
                })
                .flatMap(new Function<LinkedHashMap<String, FootPrintDetailsBean>, Publisher<LinkedHashMap<String, CommonStatistics>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, CommonStatistics>> apply(LinkedHashMap<String, FootPrintDetailsBean> stringHashMap) {
                        // Builds the list in id-array order, not map order. For example, ids [a,
                        // b, c] with a details map iterating b, a, c give the list a, b, c. An id
                        // with no entry in the map is skipped.
                        List<FootPrintDetailsBean> footPrintDetailsBeans = new ArrayList<FootPrintDetailsBean>();
                        for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                            FootPrintDetailsBean detailsBean = stringHashMap.get(wrappedData.getIdArray().get(i));
                            if (detailsBean != null) {
                                footPrintDetailsBeans.add(detailsBean);
                            }
                        }
                        // setFootPrintMap takes a list despite its name; this ordered list is what
                        // the final stage walks.
                        wrappedData.setFootPrintMap(footPrintDetailsBeans);

                        // Statistics are asked for every id, including ids whose details were
                        // missing.
                        String idJsonArray = JsonUtil.getIdsJsonArray(wrappedData.getIdArray());

                        return mApiService.getBrowseNumData(idJsonArray);
                    }
                })
                .map(new Function<LinkedHashMap<String, CommonStatistics>, FootPrintListWrappedData>() {
                    @Override
                    public FootPrintListWrappedData apply(LinkedHashMap<String, CommonStatistics> stateHashMap) throws Exception {
                        // Attach the browse statistics to each foot print by its id
                        List<FootPrintDetailsBean> detailsBeans = wrappedData.getFootPrintMap();
                        // A foot print with no statistics entry gets null from the lookup; with
                        // ids a and b and statistics only for a, b is given null.
                        for (int i = 0; i < detailsBeans.size(); i++) {
                            detailsBeans.get(i).setBrowseAndCommentNumBean(stateHashMap.get(detailsBeans.get(i).getId()));
                        }
                        wrappedData.setFootPrintMap(detailsBeans);
                        // Emits the same wrapper instance the earlier stages filled.
                        return wrappedData;
                    }
                });
    }

    @Override
    public Flowable<IdListBean> getStrategyIdsData(Map<String, Object> map) {
        return mApiService.getStrategyIdsData(map);
    }

    @Override
    public Flowable<LinkedHashMap<String, ThemeStrategyDetailsBean>> getStrategyListData(String array) {
        return mApiService.getStrategyListData(array);
    }

    @Override
    public Flowable<ThemeStrategyDetailsBean> getSingleThemeDetailsData(String themeId) {
        return mApiService.getSingleThemeDetailsData(themeId);
    }

    @Override
    public Flowable<MineFootPrintIdListBean> getScenicSpot(String idJsonArray) {
        return mApiService.getScenicSpot(idJsonArray);
    }

    @Override
    public Flowable<Object> getScenicSpotDetail(String id) {
        return mApiService.getScenicSpotDetail(id);
    }

    /**
     * Loads comment ids, their details, per-comment statistics, then the authors' user info, and
     * merges loves, loved state, avatar and nick name into one WrappedAllCommentList. Each flatMap
     * stage returns an empty map when it has nothing to look up, so every later stage must accept
     * an empty map, and the chain still ends by emitting the wrapper.
     */
    @Override
    public Flowable<WrappedAllCommentList> getAllCommentList(Map<String, Object> map) {
        final WrappedAllCommentList allCommentList = new WrappedAllCommentList();

        return mApiService.getAllCommentIdData(map)
                .onErrorReturn(new Function<Throwable, CommentIdsBean>() {
                    @Override
                    public CommentIdsBean apply(Throwable throwable) throws Exception {
                        // Only EmptyDataException becomes an empty CommentIdsBean; any other error
                        // ends the chain.
                        if (throwable instanceof EmptyDataException) {
                            return new CommentIdsBean();
                        } else {
                            throw (Exception) throwable;
                        }

                    }
                })
                .flatMap(new Function<CommentIdsBean, Publisher<LinkedHashMap<String, CommentInfoBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, CommentInfoBean>> apply(CommentIdsBean commentIdsBean) throws Exception {
                        // Null or empty content skips the details request, and the wrapper's id
                        // array is then never set.
                        if (commentIdsBean.getContent() != null && !commentIdsBean.getContent().isEmpty()) {
                            allCommentList.setIdArray(commentIdsBean.getContent());

                            String idJsonArray = HttpUitl.getSinceJsonArray(commentIdsBean.getContent());
                            return mApiService.getCommentDetailsListData(idJsonArray);
                        }
                        return Flowable.just(new LinkedHashMap<String, CommentInfoBean>());
                    }
                })
                .flatMap(new Function<LinkedHashMap<String, CommentInfoBean>, Publisher<LinkedHashMap<String, CommonStatistics>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, CommonStatistics>> apply(LinkedHashMap<String, CommentInfoBean> stringHashMap) throws Exception {
                        if (!stringHashMap.isEmpty()) {
                            // The comment list is built from the details map's values in its
                            // iteration order, not in id-array order, and holds only comments the
                            // server returned.
                            allCommentList.setMCommentList(new ArrayList<>(stringHashMap.values()));
                            // Statistics are asked for the full id array; this chain calls
                            // getCommentBrowseNumData, while the hot-comment chain calls
                            // getBrowseNumData.
                            String commentIdJsonArray = Utils.getIdsJsonArray(allCommentList.getIdArray());
                            return mApiService.getCommentBrowseNumData(commentIdJsonArray);
                        }
                        return Flowable.just(new LinkedHashMap<String, CommonStatistics>());
                    }
                })
                .flatMap(new Function<LinkedHashMap<String, CommonStatistics>, Publisher<LinkedHashMap<String, UserInfoBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, UserInfoBean>> apply(LinkedHashMap<String, CommonStatistics> stringHashMap) {
                        // An empty statistics map skips the user-info request, so the loves, loved
                        // flag, avatar and nick name of every comment are never set.
                        if (!stringHashMap.isEmpty()) {
                            List<CommonStatistics> commentBeans = new ArrayList<>(stringHashMap.values());
                            ListUtils.clearList(userIdList);
                            // i indexes the comment list, so only comments whose details came
                            // back are visited.
                            for (int i = 0; i < allCommentList.getMCommentList().size(); i++) {
                                for (int j = 0; j < commentBeans.size(); j++) {
                                    // A comment is matched to statistics by comparing its id with
                                    // poiID; every pair is compared, so 3 comments and 3
                                    // statistics take 9 comparisons, and a comment with no match
                                    // keeps its loves unchanged.
                                    if (allCommentList.getMCommentList().get(i).getId().equals(commentBeans.get(j).poiID)) {
                                        allCommentList.getMCommentList().get(i).setLoves(commentBeans.get(j).loves);
                                        allCommentList.getMCommentList().get(i).setCurrentLoved(commentBeans.get(j).loving);
                                    }
                                }
                                // Each comment adds its author's id, so a user with two comments
                                // appears twice in the request list.
                                userIdList.add(allCommentList.getMCommentList().get(i).getUserId());
                            }
                            String userIdJsonArray = HttpUitl.getSinceJsonArray(userIdList);
                            return mApiService.getUserInfoListData(userIdJsonArray);
                        }
                        return Flowable.just(new LinkedHashMap<String, UserInfoBean>());
                    }
                })
                .map(new Function<LinkedHashMap<String, UserInfoBean>, WrappedAllCommentList>() {
                    @Override
                    public WrappedAllCommentList apply(LinkedHashMap<String, UserInfoBean> stringUserHashMap) {
                        // An empty user map leaves every comment without avatar and nick name and
                        // changes nothing else.
                        if (!stringUserHashMap.isEmpty()) {
                            List<UserInfoBean> userInfoBeans = new ArrayList<>(stringUserHashMap.values());
                            for (int i = 0; i < allCommentList.getMCommentList().size(); i++) {
                                for (int j = 0; j < userInfoBeans.size(); j++) {
                                    // Authors are matched by user id over all pairs; a comment
                                    // whose author is absent from the map keeps its current avatar
                                    // and nick name.
                                    if (allCommentList.getMCommentList().get(i).getUserId().equals(userInfoBeans.get(j).getId())) {
                                        allCommentList.getMCommentList().get(i).setAvatar(StringHelper.nullToEmpty(userInfoBeans.get(j).getAvatar()));
                                        allCommentList.getMCommentList().get(i).setNickName(StringHelper.nullToEmpty(userInfoBeans.get(j).getNickName()));
                                    }
                                }
                            }
                        }
                        // The wrapper is emitted even when an early stage cut the chain short, in
                        // which case its comment list was never set.
                        return allCommentList;
                    }
                });
    }

    @Override
    public Flowable<String> postCommentData(String poiId, String str, Map<String, RequestBody> map) {
        // Sends the poi id, a string argument and the map of RequestBody parts, and returns the
        // reply as a raw String.
        return mApiService.postCommentData(poiId, str, map);
    }

    /**
     * Same five-stage flow as getAllCommentList, but it starts from the hot-comment id endpoint
     * and takes statistics from getBrowseNumData in place of getCommentBrowseNumData.
     */
    @Override
    public Flowable<WrappedAllCommentList> getHotCommentData(Map<String, Object> map) {
        final WrappedAllCommentList allCommentList = new WrappedAllCommentList();

        return mApiService.getHotCommentIdData(map)
                .onErrorReturn(new Function<Throwable, CommentIdsBean>() {
                    @Override
                    public CommentIdsBean apply(Throwable throwable) throws Exception {
                        if (throwable instanceof EmptyDataException) {
                            return new CommentIdsBean();
                        } else {
                            throw (Exception) throwable;
                        }

                    }
                })
                .flatMap(new Function<CommentIdsBean, Publisher<LinkedHashMap<String, CommentInfoBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, CommentInfoBean>> apply(CommentIdsBean commentIdsBean) {
                        // Null or empty content yields an empty details map and leaves the id
                        // array unset.
                        if (commentIdsBean.getContent() != null && !commentIdsBean.getContent().isEmpty()) {
                            allCommentList.setIdArray(commentIdsBean.getContent());

                            String idJsonArray = HttpUitl.getSinceJsonArray(commentIdsBean.getContent());
                            return mApiService.getCommentDetailsListData(idJsonArray);
                        }
                        return Flowable.just(new LinkedHashMap<String, CommentInfoBean>());
                    }
                })
                .flatMap(new Function<LinkedHashMap<String, CommentInfoBean>, Publisher<LinkedHashMap<String, CommonStatistics>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, CommonStatistics>> apply(LinkedHashMap<String, CommentInfoBean> stringHashMap) throws Exception {
                        if (!stringHashMap.isEmpty()) {
                            // Comment order follows the details map's iteration order, as in the
                            // all-comments chain.
                            allCommentList.setMCommentList(new ArrayList<>(stringHashMap.values()));
                            String commentIdJsonArray = Utils.getIdsJsonArray(allCommentList.getIdArray());
                            // Both chains then read poiID, loves and loving from whichever
                            // statistics map comes back.
                            return mApiService.getBrowseNumData(commentIdJsonArray);
                        }
                        return Flowable.just(new LinkedHashMap<String, CommonStatistics>());
                    }
                })
                .flatMap(new Function<LinkedHashMap<String, CommonStatistics>, Publisher<LinkedHashMap<String, UserInfoBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, UserInfoBean>> apply(LinkedHashMap<String, CommonStatistics> stringHashMap) throws Exception {
                        if (!stringHashMap.isEmpty()) {
                            List<CommonStatistics> commentBeans = new ArrayList<>(stringHashMap.values());
                            // Refills the shared userIdList in the same way the all-comments chain
                            // does.
                            ListUtils.clearList(userIdList);
                            // As above, i indexes the comment list rather than the id
                            // array.
                            for (int i = 0; i < allCommentList.getMCommentList().size(); i++) {
                                for (int j = 0; j < commentBeans.size(); j++) {
                                    if (allCommentList.getMCommentList().get(i).getId().equals(commentBeans.get(j).poiID)) {
                                        allCommentList.getMCommentList().get(i).setLoves(commentBeans.get(j).loves);
                                        allCommentList.getMCommentList().get(i).setCurrentLoved(commentBeans.get(j).loving);
                                    }
                                }
                                userIdList.add(allCommentList.getMCommentList().get(i).getUserId());
                            }
                            String userIdJsonArray = HttpUitl.getSinceJsonArray(userIdList);
                            return mApiService.getUserInfoListData(userIdJsonArray);
                        }
                        return Flowable.just(new LinkedHashMap<String, UserInfoBean>());
                    }
                })
                .map(new Function<LinkedHashMap<String, UserInfoBean>, WrappedAllCommentList>() {
                    @Override
                    public WrappedAllCommentList apply(LinkedHashMap<String, UserInfoBean> stringHashMap) throws Exception {
                        // With no user info, the comments are emitted without avatar and nick
                        // name.
                        if (!stringHashMap.isEmpty()) {
                            List<UserInfoBean> userInfoBeans = new ArrayList<>(stringHashMap.values());
                            for (int i = 0; i < allCommentList.getMCommentList().size(); i++) {
                                for (int j = 0; j < userInfoBeans.size(); j++) {
                                    if (allCommentList.getMCommentList().get(i).getUserId().equals(userInfoBeans.get(j).getId())) {
                                        allCommentList.getMCommentList().get(i).setAvatar(StringHelper.nullToEmpty(userInfoBeans.get(j).getAvatar()));
                                        allCommentList.getMCommentList().get(i).setNickName(StringHelper.nullToEmpty(userInfoBeans.get(j).getNickName()));
                                    }
                                }
                            }
                        }
                        return allCommentList;
                    }
                });
    }

    @Override
    public Flowable<List<String>> postTravelNoteImagesData(Map<String, RequestBody> map) {
        // Image uploads go to mUploadApiService, the only service on the unversioned path; the
        // server's reply is emitted as a list of strings.
        return mUploadApiService.postTravelNoteImagesData(map);
    }

    @Override
    public Flowable<ResponseTravelsReleaseSuccess> uploadTravelNoteData(ParamClassicEditTravelData paramTravelNoteData) {
        // Creating a travel note sends the whole ParamClassicEditTravelData bean to the
        // newer-version service.
        return mTravelNoteApiService.uploadTravelNoteData(paramTravelNoteData);
    }

    @Override
    public Flowable<List<PoiDetailsBean>> getTravelsRelatedPoiList(String id) {
        // Fetches the ids of points of interest related to a travel note, then their details, and
        // flattens the details map into a list.
        return mApiService.getTravelsRelatedPoiList(id)
                .onErrorReturn(new Function<Throwable, IdListBean>() {
                    @Override
                    public IdListBean apply(Throwable throwable) throws Exception {
                        if (throwable instanceof EmptyDataException) {
                            return new IdListBean();
                        } else {
                            throw (Exception) throwable;
                        }

                    }
                })
                .flatMap(new Function<IdListBean, Publisher<LinkedHashMap<String, PoiDetailsBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, PoiDetailsBean>> apply(IdListBean idListBean) throws Exception {
                        // Null or empty ids skip the details request and lead to an empty list.
                        if (idListBean.getContent() == null || idListBean.getContent().isEmpty()) {
                            return Flowable.just(new LinkedHashMap<String, PoiDetailsBean>());
                        }
                        String sinseJson = HttpUitl.getSinceJsonArray(idListBean.getContent());
                        return mApiService.getPoiDetailsListData(sinseJson);
                    }
                })
                .map(new Function<LinkedHashMap<String, PoiDetailsBean>, List<PoiDetailsBean>>() {
                    @Override
                    public List<PoiDetailsBean> apply(LinkedHashMap<String, PoiDetailsBean> stringPoiHashMap) {
                        if (!stringPoiHashMap.isEmpty()) {
                            // List order follows the details map's iteration order; both branches
                            // return a new list and never null.
                            return new ArrayList<>(stringPoiHashMap.values());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Flowable<List<FootPrintDetailsBean>> getTravelsSeeMoreData(Map<String, Object> map) {
        // Fetches more foot print ids, their details and statistics, and emits the details list
        // with statistics attached; the wrapper only carries state between stages and is not
        // emitted.
        final FootPrintListWrappedData wrappedData = new FootPrintListWrappedData();

        return mApiService.getTravelsSeeMoreData(map)
                .onErrorReturn(new Function<Throwable, List<String>>() {
                    @Override
                    public List<String> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof EmptyDataException) {
                            // This endpoint returns the id list directly, so the fallback is an
                            // empty list rather than an empty bean.
                            return new ArrayList<>();
                        } else {
                            throw (Exception) throwable;
                        }

                    }
                })
                .flatMap(new Function<List<String>, Publisher<LinkedHashMap<String, FootPrintDetailsBean>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, FootPrintDetailsBean>> apply(List<String> idArray) {
                        if (idArray == null || idArray.isEmpty()) {
                            return Flowable.just(new LinkedHashMap<String, FootPrintDetailsBean>());
                        }
                        // Ids are stored only after the emptiness check, so an empty result leaves
                        // the wrapper's id array unset.
                        wrappedData.setIdArray(idArray);
                        String idJsonArray = HttpUitl.getSinceJsonArray(idArray);
                        return mApiService.getFootPrintListData(idJsonArray);
                    }
                })
                .flatMap(new Function<LinkedHashMap<String, FootPrintDetailsBean>, Publisher<LinkedHashMap<String, CommonStatistics>>>() {
                    @Override
                    public Publisher<LinkedHashMap<String, CommonStatistics>> apply(LinkedHashMap<String, FootPrintDetailsBean> stringHashMap) {
                        if (!stringHashMap.isEmpty()) {
                            // Details keep the map's iteration order, unlike
                            // getSearchFootPrintData, which rebuilds them in id order.
                            List<FootPrintDetailsBean> detailsBeans = new ArrayList<>(stringHashMap.values());
                            wrappedData.setFootPrintMap(detailsBeans);
                            // Statistics are asked for all ids, including any whose details were
                            // missing.
                            String idJsonArray = JsonUtil.getIdsJsonArray(wrappedData.getIdArray());
                            return mApiService.getBrowseNumData(idJsonArray);
                        }
                        return Flowable.just(new LinkedHashMap<String, CommonStatistics>());
                    }
                })
                .map(new Function<LinkedHashMap<String, CommonStatistics>, List<FootPrintDetailsBean>>() {
                    @Override
                    public List<FootPrintDetailsBean> apply(LinkedHashMap<String, CommonStatistics> stringHashMap) {
                        // An empty statistics map yields an empty list and drops any details
                        // already fetched, so the caller gets foot prints only when statistics
                        // came back too.
                        if (!stringHashMap.isEmpty()) {
                            List<CommonStatistics> browseAndCommentNumBeans = new ArrayList<>(stringHashMap.values());
                            // Statistics are paired with foot prints by id, not by position, so
                            // their map order does not matter here.
                            for (int i = 0; i < wrappedData.getFootPrintMap().size(); i++) {
                                // A foot print whose id has no statistics entry is given null.
                                wrappedData.getFootPrintMap().get(i).setBrowseAndCommentNumBean(stringHashMap.get(wrappedData.getFootPrintMap().get(i).getId()));
                            }

                            // The statistics list is also kept on the wrapper, but only the
                            // details list is emitted.
                            wrappedData.setBrowse(browseAndCommentNumBeans);
                            return wrappedData.getFootPrintMap();
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Flowable<ResponseBody> postRead(String operate_type, String poi_id) {
        // Posts the operation type and poi id and returns the raw ResponseBody without mapping it
        // to a bean.
        return mApiService.postRead(operate_type, poi_id);
    }

    @Override
    public Flowable<ResponseTravelsReleaseSuccess> putTravelNoteData(RequestBody body, String id) {
        // Updates an existing travel note by id through the newer-version service, sending a
        // prepared RequestBody rather than the bean used for creation.
        return mTravelNoteApiService.putTravelNoteData(body, id);
    }

    @Override
    public Flowable<List<String>> getPlaymateData() {
        // Takes no arguments and emits a list of strings straight from the default service.
        return mApiService.getPlaymateData();
    }
}
