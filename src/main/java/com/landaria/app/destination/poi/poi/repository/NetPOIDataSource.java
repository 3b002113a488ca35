/*
 * Builds lists of points of interest and their comments from remote APIs by chaining Rx requests:
 * a page of ids is fetched first, then details for those ids, then optional extra data such as
 * related notes, statistics or user profiles. Each step folds its response into one result object
 * created for that call, which the final step emits. An EmptyDataException on the first request
 * becomes an empty page, so the chain ends with an empty result rather than an error. The two
 * comment pipelines share instance fields with their helper methods and guard them by locking on
 * this instance.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.NotesRelatedPoi;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.PoiListWrappedData;
import com.landaria.app.destination.poi.model.TagsInPoiList;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;
import com.landaria.app.destination.ugc.beans.WrappedAllCommentList;
import com.landaria.app.destination.ugc.repository.UgcApiService;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.util.JsonUtil;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.core.net.exception.EmptyDataException;

import com.landaria.core.net.ApiServiceFactory;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

/**
 * Results are assembled step by step inside Rx operators, so every field set on a result object
 * comes from an earlier request in the same chain.
 */
public class NetPOIDataSource implements PoiDataSource {

  /**
   * User ids for the comments handled by the latest general comment request; doAllCommentStateMap
   * clears and refills it, and callers copy it while still holding the lock.
   */
  private List<String> allUserIdList = new ArrayList<>();
  /**
   * The comment list the general-comment helpers operate on, pointed at the calling chain's own
   * list inside a synchronized block before each helper call.
   */
  private WrappedAllCommentList allCommentList;

  /**
   * Counterpart of allUserIdList for hot comments, refilled by doHotCommentStateMap.
   */
  private List<String> hotUserIdList = new ArrayList<>();
  /**
   * Counterpart of allCommentList for hot comments, read by doHotCommentStateMap and
   * doHotCommentUserMap.
   */
  private WrappedAllCommentList hotCommentList;

  /**
   * Client for most POI endpoints; it uses the same base path as mUgcApiService.
   */
  private PoiApiService mApiService =
      ApiServiceFactory.getInstance()
          .create("https://app1.travel.example/api/svc/v2.2/", PoiApiService.class);

  private UgcApiService mUgcApiService =
      ApiServiceFactory.getInstance()
          .create("https://app1.travel.example/api/svc/v2.2/", UgcApiService.class);

  /**
   * Same interface as mApiService but built on a base path one level shorter; only postImagesData
   * uses it.
   */
  private PoiApiService mUploadApiService =
      ApiServiceFactory.getInstance()
          .create("https://app1.travel.example/api/svc/", PoiApiService.class);

  /**
   * 获得 POI详情列表
   *
   * @param optionsMap
   */
  @Override
  public Flowable<PoiListWrappedData> getPoiDetailsList(Map<String, Object> optionsMap) {

    // Created when the method is called, not per subscription, so every subscriber to the returned
    // Flowable shares and overwrites this one object.
    PoiListWrappedData wrappedData = new PoiListWrappedData();

    return mApiService
        .getPoiIdList(optionsMap)
        .onErrorReturn(
            throwable -> {
              // Only an empty-data error is turned into an empty page; any other throwable is
              // rethrown and reaches the subscriber as an error.
              if (!(throwable instanceof EmptyDataException)) {
                throw (Exception) throwable;
              }
              return new CommonPageInfo();
            })
        .flatMap(
            (Function<CommonPageInfo, Publisher<LinkedHashMap<String, PoiDetailsBean>>>)
                poiIdsBean -> {
                  // The ids are stored before the empty check because the map step below reads
                  // them back to put the details in order.
                  wrappedData.setIdArray(poiIdsBean.content);
                  if (wrappedData.isEmpty()) {
                    return Flowable.just(new LinkedHashMap<>());
                  }
                  // Details are requested for the whole page in one call and come back as a map
                  // keyed by id.
                  String idsJsonArray = HttpUitl.getSinceJsonArray(poiIdsBean.content);
                  return mApiService.getPoiDetailsList(idsJsonArray);
                })
        .map(
            poiDetailsList -> {
              // 按 ID 顺序排列详情
              List<PoiDetailsBean> poiDetailsBeanList = new ArrayList<>();
              // The list is rebuilt by looking up each id in page order, so the output follows the
              // id page rather than the map's order; an id missing from the response puts null at
              // that position. Example: ids [b, a] with a map {a, b} gives [detail b, detail a].
              for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                poiDetailsBeanList.add(poiDetailsList.get(wrappedData.getIdArray().get(i)));
              }
              wrappedData.setPoiDetailsBeans(poiDetailsBeanList);
              return wrappedData;
            });
  }

  /**
   * 获得 POI详情列表 按足迹
   *
   * @param optionsMap
   * @param footPrintID
   */
  @Override
  public Flowable<PoiListWrappedData> getPoiDetailsList(
      Map<String, Object> optionsMap, String footPrintID) {

    // Same per-call result object as the other overload; it is shared by every subscription to the
    // returned Flowable.
    PoiListWrappedData wrappedData = new PoiListWrappedData();

    // Differs from the other overload only in the first request, which takes the id page for the
    // given footprint id; the rest of the chain is the same.
    return mApiService
        .getPoiList(footPrintID, optionsMap)
        .onErrorReturn(
            throwable -> {
              if (!(throwable instanceof EmptyDataException)) {
                throw (Exception) throwable;
              }
              return new CommonPageInfo();
            })
        .flatMap(
            (Function<CommonPageInfo, Publisher<LinkedHashMap<String, PoiDetailsBean>>>)
                poiIdsBean -> {
                  // Stored first so the map step can order the details by these ids.
                  wrappedData.setIdArray(poiIdsBean.content);
                  if (wrappedData.isEmpty()) {
                    return Flowable.just(new LinkedHashMap<>());
                  }
                  String idsJsonArray = HttpUitl.getSinceJsonArray(poiIdsBean.content);
                  return mApiService.getPoiDetailsList(idsJsonArray);
                })
        .map(
            poiDetailsList -> {
              List<PoiDetailsBean> poiDetailsBeanList = new ArrayList<>();
              // Each id is looked up in the details map, so the output follows id order and
              // missing ids become null entries.
              for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                poiDetailsBeanList.add(poiDetailsList.get(wrappedData.getIdArray().get(i)));
              }
              wrappedData.setPoiDetailsBeans(poiDetailsBeanList);
              return wrappedData;
            });
  }

  /** 获得 POI推荐列表 */
  @Override
  public Flowable<PoiListWrappedData> getPoiIdShouldExperienceList(
      Map<String, Object> optionsMap) {

    // Chain of four requests: id page, details, related notes, statistics; each step writes into
    // this shared result object.
    PoiListWrappedData wrappedData = new PoiListWrappedData();

    return mApiService
        .getPoiIdList(optionsMap)
        .onErrorReturn(
            throwable -> {
              if (!(throwable instanceof EmptyDataException)) {
                throw (Exception) throwable;
              }
              return new CommonPageInfo();
            })
        .flatMap(
            (Function<CommonPageInfo, Publisher<LinkedHashMap<String, PoiDetailsBean>>>)
                poiIdsBean -> {
                  wrappedData.setIdArray(poiIdsBean.content);
                  if (wrappedData.isEmpty()) {
                    return Flowable.just(new LinkedHashMap<>());
                  }
                  String idsJsonArray = HttpUitl.getSinceJsonArray(poiIdsBean.content);
                  return mApiService.getPoiDetailsList(idsJsonArray);
                })
        .flatMap(
            (Function<
                    LinkedHashMap<String, PoiDetailsBean>,
                    Publisher<LinkedHashMap<String, NotesRelatedPoi>>>)
                poiDetailsList -> {
                  // With no details, an empty map is passed on, which makes the next step pass an
                  // empty map too and the last step clear the details list.
                  if (poiDetailsList.isEmpty()) {
                    return Flowable.just(new LinkedHashMap<>());
                  }
                  List<PoiDetailsBean> poiDetailsBeanList = new ArrayList<>();
                  for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    poiDetailsBeanList.add(poiDetailsList.get(wrappedData.getIdArray().get(i)));
                  }
                  wrappedData.setPoiDetailsBeans(poiDetailsBeanList);
                  // Related notes are requested with ids encoded by StringUtil.tagsToString, a
                  // different encoder from the one used for the details request.
                  return mApiService.getPoiRelatedNotes(
                      StringUtil.tagsToString(wrappedData.getIdArray()));
                })
        .flatMap(
            (Function<
                    LinkedHashMap<String, NotesRelatedPoi>,
                    Publisher<LinkedHashMap<String, CommonStatistics>>>)
                relatedNotes -> {
                  // No related notes means an empty statistics map downstream, and the final step
                  // then replaces the details list with an empty one.
                  if (relatedNotes.isEmpty()) {
                    return Flowable.just(new LinkedHashMap<>());
                  }
                  List<PoiDetailsBean> poiDetailsBeanList = wrappedData.getPoiDetailsBeans();
                  // The details list was built from the id array, so index i in both refers to the
                  // same POI. Every id must have a notes entry; a missing one makes requireNonNull
                  // throw a NullPointerException, which fails the stream.
                  for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    poiDetailsBeanList
                        .get(i)
                        .setNumberOfMentioned(
                            Objects.requireNonNull(relatedNotes.get(wrappedData.getIdArray().get(i)))
                                .getTotal());
                  }

                  return mApiService.getPoiStatsListData(
                      JsonUtil.getIdsJsonArray(wrappedData.getIdArray()));
                })
        .map(
            statsMap -> {
              // An empty statistics map drops all details, so the emitted result then has ids but
              // no details.
              if (statsMap.isEmpty()) {
                wrappedData.setPoiDetailsBeans(new ArrayList<>());
              } else {
                List<PoiDetailsBean> poiDetailsBeanList = wrappedData.getPoiDetailsBeans();
                for (int i = 0; i < poiDetailsBeanList.size(); i++) {
                  // Scores are matched by each bean's own id, not by position; a missing entry
                  // fails the stream through requireNonNull. A commentsScore of 4.5 becomes "4.5",
                  // and null becomes "0".
                  Double commentsScore =
                      Objects.requireNonNull(statsMap.get(poiDetailsBeanList.get(i).getId()))
                          .commentsScore;
                  poiDetailsBeanList
                      .get(i)
                      .setmScore(commentsScore == null ? "0" : String.valueOf(commentsScore));
                }
                wrappedData.setPoiDetailsBeans(poiDetailsBeanList);
              }
              return wrappedData;
            });
  }

  /** 获得 附近POI推荐列表 */
  @Override
  public Flowable<PoiListWrappedData> getNearbyPoiListData(
      Map<String, Object> optionsMap) {
    // Like getPoiIdShouldExperienceList without the related-notes step: id page, details,
    // statistics.
    PoiListWrappedData wrappedData = new PoiListWrappedData();
    return mApiService
        .getPoiIdList(optionsMap)
        .onErrorReturn(
            throwable -> {
              if (!(throwable instanceof EmptyDataException)) {
                throw (Exception) throwable;
              }
              return new CommonPageInfo();
            })
        .flatMap(
            (Function<CommonPageInfo, Publisher<LinkedHashMap<String, PoiDetailsBean>>>)
                poiIDsBean -> {
                  wrappedData.setIdArray(poiIDsBean.content);
                  if (wrappedData.isEmpty()) {
                    return Flowable.just(new LinkedHashMap<>());
                  }
                  String idsJsonArray = HttpUitl.getSinceJsonArray(poiIDsBean.content);
                  return mApiService.getPoiDetailsList(idsJsonArray);
                })
        .flatMap(
            (Function<
                    LinkedHashMap<String, PoiDetailsBean>,
                    Publisher<LinkedHashMap<String, CommonStatistics>>>)
                poiDetailsList -> {
                  // Details are put in id order before the empty check, so an empty page leaves an
                  // empty details list for the final step.
                  List<PoiDetailsBean> poiDetailsBeanList = new ArrayList<>();
                  for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    poiDetailsBeanList.add(poiDetailsList.get(wrappedData.getIdArray().get(i)));
                  }
                  wrappedData.setPoiDetailsBeans(poiDetailsBeanList);
                  // Checked after the details are set; when it returns early, the statistics
                  // request is skipped and an empty map goes to the final step.
                  if (wrappedData.isEmpty()) {
                    return Flowable.just(new LinkedHashMap<>());
                  }
                  return mApiService.getPoiStatsListData(
                      JsonUtil.getIdsJsonArray(wrappedData.getIdArray()));
                })
        .map(
            statsMap -> {
              List<PoiDetailsBean> poiDetailsBeanList = wrappedData.getPoiDetailsBeans();
              for (int i = 0; i < poiDetailsBeanList.size(); i++) {
                // Every bean needs an entry in the statistics map, otherwise requireNonNull fails
                // the stream; with no beans the loop does nothing. Example: commentsScore null
                // gives "0" and 3.0 gives "3.0".
                Double commentsScore =
                    Objects.requireNonNull(statsMap.get(poiDetailsBeanList.get(i).getId()))
                        .commentsScore;
                poiDetailsBeanList
                    .get(i)
                    .setmScore(commentsScore == null ? "0" : String.valueOf(commentsScore));
              }
              wrappedData.setPoiDetailsBeans(poiDetailsBeanList);
              return wrappedData;
            });
  }

  @Override
  public Flowable<List<TagsInPoiList>> getPoiListTagsData() {
    // Passed straight through with no empty-data handling, so any error from the request reaches
    // the subscriber unchanged.
    return mApiService.getPoiListTagsData();
  }

  /**
   * 获得POI详情界面的评论列表
   *
   * @param poiID POI的ID
   */
  @Override
  public Flowable<WrappedAllCommentList> getPoiCommentListData(
      String poiID, Map<String, Object> optionsMap) {
    // Each call fills its own list; the helper methods read the field, which is pointed at this
    // list under a lock just before they run.
    WrappedAllCommentList commentList = new WrappedAllCommentList();
    // Chain of four requests: comment id page, comment details, per-comment statistics, then
    // profiles of the comments' authors.
    return mApiService
        .getPoiCommentIdListData(poiID, optionsMap)
        .onErrorReturn(
            new Function<Throwable, CommentIdsBean>() {
              @Override
              public CommentIdsBean apply(Throwable throwable) throws Exception {
                if (!(throwable instanceof EmptyDataException)) {
                  throw (Exception) throwable;
                }
                return new CommentIdsBean();
              }
            })
        .flatMap(
            new Function<CommentIdsBean, Publisher<LinkedHashMap<String, CommentInfoBean>>>() {
              @Override
              public Publisher<LinkedHashMap<String, CommentInfoBean>> apply(
                  CommentIdsBean commentIdsBean) throws Exception {
                // With no ids, the id array is left unset and an empty map is passed on; each
                // later step then passes on an empty map, and the chain emits this list without
                // comments.
                if (commentIdsBean.getContent() == null || commentIdsBean.getContent().isEmpty()) {
                  return Flowable.just(new LinkedHashMap<>());
                } else {
                  commentList.setIdArray(commentIdsBean.getContent());
                  // Comment details come from the UGC service, not the POI service.
                  return mUgcApiService.getCommentDetailsListData(
                      HttpUitl.getSinceJsonArray(commentIdsBean.getContent()));
                }
              }
            })
        .flatMap(
            new Function<
                LinkedHashMap<String, CommentInfoBean>,
                Publisher<LinkedHashMap<String, CommonStatistics>>>() {
              @Override
              public Publisher<LinkedHashMap<String, CommonStatistics>> apply(
                  LinkedHashMap<String, CommentInfoBean> stringCommentInfoBeanLinkedHashMap)
                  throws Exception {
                if (stringCommentInfoBeanLinkedHashMap.isEmpty()) {
                  return Flowable.just(new LinkedHashMap<>());
                } else {
                  // Comments are stored in the response map's iteration order rather than
                  // reordered by the id page.
                  commentList.setMCommentList(
                      new ArrayList<>(stringCommentInfoBeanLinkedHashMap.values()));
                  // Statistics are requested for every id on the page, including ids whose details
                  // did not come back.
                  return mUgcApiService.getBrowseNumData(
                      Utils.getIdsJsonArray(commentList.getIdArray()));
                }
              }
            })
        .flatMap(
            new Function<
                LinkedHashMap<String, CommonStatistics>,
                Publisher<LinkedHashMap<String, UserInfoBean>>>() {
              @Override
              public Publisher<LinkedHashMap<String, UserInfoBean>> apply(
                  LinkedHashMap<String, CommonStatistics> stringCommentBeanLinkedHashMap) {
                // Empty statistics skip the user lookup, so comments keep their details but get no
                // love counts, avatars or nicknames.
                if (stringCommentBeanLinkedHashMap.isEmpty()) {
                  return Flowable.just(new LinkedHashMap<>());
                } else {
                  List<String> userIds;
                  // The field is set and read inside one lock so another chain cannot repoint it
                  // or refill allUserIdList in between; the ids are copied because the field list
                  // is cleared by the next call.
                  synchronized (NetPOIDataSource.this) {
                    allCommentList = commentList;
                    doAllCommentStateMap(stringCommentBeanLinkedHashMap);
                    userIds = new ArrayList<>(allUserIdList);
                  }
                  return mUgcApiService.getUserInfoListData(
                      HttpUitl.getSinceJsonArray(userIds));
                }
              }
            })
        .map(
            new Function<LinkedHashMap<String, UserInfoBean>, WrappedAllCommentList>() {
              @Override
              public WrappedAllCommentList apply(
                  LinkedHashMap<String, UserInfoBean> stringUserBeanLinkedHashMap) {
                // With no user profiles, the list is emitted as the earlier steps left it.
                if (!stringUserBeanLinkedHashMap.isEmpty()) {
                  synchronized (NetPOIDataSource.this) {
                    allCommentList = commentList;
                    doAllCommentUserMap(stringUserBeanLinkedHashMap);
                  }
                }
                return commentList;
              }
            });
  }

  /**
   * 获得 POI 点赞关注
   *
   * @param poiId POI的ID
   */
  @Override
  public Flowable<CommonStatistics> getPoiStatesData(String poiId) {
    // Passed straight through; no empty-data handling here.
    return mApiService.getPoiStatesData(poiId);
  }

  /**
   * Precondition: allCommentList points at the caller's list and its comment list is set. Example:
   * comments c1 and c2, both by user u1, and one statistic for c2 with loves 5 and loving true; c2
   * gets loves 5 and the loved flag, c1 is unchanged, and the user id list becomes [u1, u1].
   */
  private void doAllCommentStateMap(
      LinkedHashMap<String, CommonStatistics> commentBeanLinkedHashMap) {
    // The map keys are ignored; each statistic is matched through its own poiID field instead.
    List<CommonStatistics> list = new ArrayList<>(commentBeanLinkedHashMap.values());
    ListUtils.clearList(allUserIdList);
    // Indexed by the comment list, so only comments whose details came back are visited.
    for (int i = 0; i < allCommentList.getMCommentList().size(); i++) {
      for (int j = 0; j < list.size(); j++) {
        // Every comment is compared with every statistic, so all matching entries are applied and
        // the last match wins.
        if (allCommentList.getMCommentList().get(i).getId().equals(list.get(j).poiID)) {
          allCommentList.getMCommentList().get(i).setLoves(list.get(j).loves);
          allCommentList.getMCommentList().get(i).setCurrentLoved(list.get(j).loving);
        }
      }
      // Added once per comment, whether or not a statistic matched, so an author with several
      // comments appears several times.
      allUserIdList.add(allCommentList.getMCommentList().get(i).getUserId());
    }
  }

  /**
   * Precondition: allCommentList points at the caller's list. Each comment is compared with every
   * returned profile by user id; comments with no matching profile keep their previous avatar and
   * nickname.
   */
  private void doAllCommentUserMap(LinkedHashMap<String, UserInfoBean> stringUserHashMap) {
    List<UserInfoBean> list = new ArrayList<>(stringUserHashMap.values());
    for (int i = 0; i < allCommentList.getMCommentList().size(); i++) {
      for (int j = 0; j < list.size(); j++) {
        // Matching goes through each profile's getId, not the map key, and the avatar and nickname
        // are passed through StringHelper.nullToEmpty before they are stored.
        if (allCommentList.getMCommentList().get(i).getUserId().equals(list.get(j).getId())) {
          allCommentList
              .getMCommentList()
              .get(i)
              .setAvatar(StringHelper.nullToEmpty(list.get(j).getAvatar()));
          allCommentList
              .getMCommentList()
              .get(i)
              .setNickName(StringHelper.nullToEmpty(list.get(j).getNickName()));
        }
      }
    }
  }

  /** 获得POI详情界面的评论列表 （热评） */
  @Override
  public Flowable<WrappedAllCommentList> getHotCommentData(Map<String, Object> hashMap) {
    // Each call fills its own list; the helper methods read the field, which is pointed at this
    // list under a lock just before they run.
    WrappedAllCommentList commentList = new WrappedAllCommentList();
    // Same four-step shape as getPoiCommentListData, but it starts from the hot-comment id request
    // and uses the hot-comment fields and helpers.
    return mUgcApiService
        .getHotCommentIdData(hashMap)
        .onErrorReturn(
            new Function<Throwable, CommentIdsBean>() {
              @Override
              public CommentIdsBean apply(Throwable throwable) throws Exception {
                if (!(throwable instanceof EmptyDataException)) {
                  throw (Exception) throwable;
                }
                return new CommentIdsBean();
              }
            })
        .flatMap(
            new Function<CommentIdsBean, Publisher<LinkedHashMap<String, CommentInfoBean>>>() {
              @Override
              public Publisher<LinkedHashMap<String, CommentInfoBean>> apply(
                  CommentIdsBean commentIdsBean) throws Exception {
                if (commentIdsBean.getContent() == null || commentIdsBean.getContent().isEmpty()) {
                  return Flowable.just(new LinkedHashMap<>());
                } else {
                  commentList.setIdArray(commentIdsBean.getContent());
                  return mUgcApiService.getCommentDetailsListData(
                      HttpUitl.getSinceJsonArray(commentIdsBean.getContent()));
                }
              }
            })
        .flatMap(
            new Function<
                LinkedHashMap<String, CommentInfoBean>,
                Publisher<LinkedHashMap<String, CommonStatistics>>>() {
              @Override
              public Publisher<LinkedHashMap<String, CommonStatistics>> apply(
                  LinkedHashMap<String, CommentInfoBean> stringCommentInfoBeanLinkedHashMap)
                  throws Exception {
                if (stringCommentInfoBeanLinkedHashMap.isEmpty()) {
                  return Flowable.just(new LinkedHashMap<>());
                } else {
                  commentList.setMCommentList(
                      new ArrayList<>(stringCommentInfoBeanLinkedHashMap.values()));
                  // Uses getCommentBrowseNumData, where the general comment chain uses
                  // getBrowseNumData; both are given the full id page.
                  return mUgcApiService.getCommentBrowseNumData(
                      Utils.getIdsJsonArray(commentList.getIdArray()));
                }
              }
            })
        .flatMap(
            new Function<
                LinkedHashMap<String, CommonStatistics>,
                Publisher<LinkedHashMap<String, UserInfoBean>>>() {

              @Override
              public Publisher<LinkedHashMap<String, UserInfoBean>> apply(
                  LinkedHashMap<String, CommonStatistics> stringCommentBeanLinkedHashMap)
                  throws Exception {
                // Empty statistics skip the user lookup; otherwise the hot fields are set, filled
                // and copied under one lock so the request gets its own snapshot of the user ids.
                if (stringCommentBeanLinkedHashMap.isEmpty()) {
                  return Flowable.just(new LinkedHashMap<>());
                } else {
                  List<String> userIds;
                  synchronized (NetPOIDataSource.this) {
                    hotCommentList = commentList;
                    doHotCommentStateMap(stringCommentBeanLinkedHashMap);
                    userIds = new ArrayList<>(hotUserIdList);
                  }
                  return mUgcApiService.getUserInfoListData(
                      HttpUitl.getSinceJsonArray(userIds));
                }
              }
            })
        .map(
            new Function<LinkedHashMap<String, UserInfoBean>, WrappedAllCommentList>() {
              @Override
              public WrappedAllCommentList apply(
                  LinkedHashMap<String, UserInfoBean> stringUserBeanLinkedHashMap) {
                if (!stringUserBeanLinkedHashMap.isEmpty()) {
                  synchronized (NetPOIDataSource.this) {
                    hotCommentList = commentList;
                    doHotCommentUserMap(stringUserBeanLinkedHashMap);
                  }
                }

                return commentList;
              }
            });
  }

  /**
   * Same matching as doAllCommentStateMap, but on hotCommentList; it clears hotUserIdList and adds
   * one entry per comment, including duplicates.
   */
  private void doHotCommentStateMap(
      LinkedHashMap<String, CommonStatistics> commentBeanLinkedHashMap) {
    List<CommonStatistics> list = new ArrayList<>(commentBeanLinkedHashMap.values());
    ListUtils.clearList(hotUserIdList);
    // Indexed by the comment list, so only comments whose details came back are visited.
    for (int i = 0; i < hotCommentList.getMCommentList().size(); i++) {
      for (int j = 0; j < list.size(); j++) {
        if (hotCommentList.getMCommentList().get(i).getId().equals(list.get(j).poiID)) {
          hotCommentList.getMCommentList().get(i).setLoves(list.get(j).loves);
          hotCommentList.getMCommentList().get(i).setCurrentLoved(list.get(j).loving);
        }
      }
      hotUserIdList.add(hotCommentList.getMCommentList().get(i).getUserId());
    }
  }

  /**
   * Same matching as doAllCommentUserMap, but on hotCommentList, which the caller must set under
   * the lock first.
   */
  private void doHotCommentUserMap(LinkedHashMap<String, UserInfoBean> stringUserHashMap) {
    List<UserInfoBean> list = new ArrayList<>(stringUserHashMap.values());
    for (int i = 0; i < hotCommentList.getMCommentList().size(); i++) {
      for (int j = 0; j < list.size(); j++) {
        if (hotCommentList.getMCommentList().get(i).getUserId().equals(list.get(j).getId())) {
          hotCommentList
              .getMCommentList()
              .get(i)
              .setAvatar(StringHelper.nullToEmpty(list.get(j).getAvatar()));
          hotCommentList
              .getMCommentList()
              .get(i)
              .setNickName(StringHelper.nullToEmpty(list.get(j).getNickName()));
        }
      }
    }
  }

  /** 获得评论的单条信息 */
  @Override
  public Flowable<CommentInfoBean> getSingleCommentData(Map<String, Object> paramMap) {
    // Gets a comment id page and fetches only the first id's details; an empty-data error or an
    // empty page gives a blank CommentInfoBean instead of an error.
    return mApiService
        .getCommentIdData(paramMap)
        .onErrorReturn(
            new Function<Throwable, CommentIdsBean>() {
              @Override
              public CommentIdsBean apply(Throwable throwable) throws Exception {
                if (!(throwable instanceof EmptyDataException)) {
                  throw (Exception) throwable;
                }
                return new CommentIdsBean();
              }
            })
        .flatMap(
            new Function<CommentIdsBean, Publisher<CommentInfoBean>>() {
              @Override
              public Publisher<CommentInfoBean> apply(CommentIdsBean commentIdsBean) {
                if (commentIdsBean.getContent() == null || commentIdsBean.getContent().isEmpty()) {
                  return Flowable.just(new CommentInfoBean());
                } else {
                  // Only the first id is used; any further ids on the page are ignored.
                  return mApiService.getSingleCommentData(commentIdsBean.getContent().get(0));
                }
              }
            })
        .map(
            new Function<CommentInfoBean, CommentInfoBean>() {
              // Returns its input unchanged, so the emitted bean is exactly what the previous step
              // produced.
              @Override
              public CommentInfoBean apply(CommentInfoBean commentInfoBean) {
                return commentInfoBean;
              }
            });
  }

  /**
   * 更新评论
   *
   * @param commentId 评论的ID
   * @param paramPoiCommentData
   */
  @Override
  public Flowable<String> putCommentData(
      String commentId, RequestBody paramPoiCommentData) {
    // Passed straight through; the response string is not interpreted here.
    return mApiService.putCommentData(commentId, paramPoiCommentData);
  }

  @Override
  public Flowable<String> postCommentData(
      String poiId, Map<String, RequestBody> paramPoiCommentData) {
    // Passed straight through: the multipart parts are sent as given for the POI id.
    return mApiService.postCommentData(poiId, paramPoiCommentData);
  }

  /** 上传评论图片 */
  @Override
  public Flowable<List<String>> postImagesData(
      Map<String, RequestBody> paramPoiCommentImgageData) {
    // The only call on mUploadApiService, so the upload request is sent against the shorter base
    // path.
    return mUploadApiService.postImagesData(paramPoiCommentImgageData);
  }
}
