/*
 * Builds the recommended footprint list in three chained requests, each started from the success
 * callback of the one before. The first fetches the recommended ids, the second the detail beans
 * for those ids, and the third browse statistics that are merged into those beans by position. The
 * beans wait in childFootPrintList between the second and third steps, so the view gets the list
 * only after all three succeed. A failure at any step, or an empty or missing id list, ends the
 * chain with a null list, carrying the BizMsg for business errors and null otherwise. The tag list
 * is a separate single request whose failure also gives null.
 */
package com.landaria.app.destination.ugc.prsenter;

import net.welrolor.BizMsg;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.IdListBean;
import com.landaria.app.destination.ugc.contract.FootPrintListContract;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.util.JsonUtil;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FootPrintListPresenter extends BaseUgcPresenter<FootPrintListContract.View> implements FootPrintListContract.Presenter {

    /**
     * Holds the details from the second request until the statistics arrive; each run of the chain
     * replaces it rather than appending.
     */
    private ArrayList<FootPrintDetailsBean> childFootPrintList;

    @Override
    public void getFootPrintListTags() {
        Flowable<List<Tags>> listTags = mDs.getFootPrintListTags();
        BaseFetcher fetcher = fetch(listTags);
        fetcher.onSuccess(new Consumer<List<Tags>>() {
            @Override
            public void accept(List<Tags> result) throws Exception {
                mView.onFootPrintListTagsResult(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                mView.onFootPrintListTagsResult(null);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onFootPrintListTagsResult(null);
            }
        });
        fetcher.start();
    }

    @Override
    public void getFootPrintListData(Map<String, Object> params) {
        Flowable<IdListBean> listData = mDs.getFootPrintRecommenedIds(params);
        BaseFetcher fetcher = fetch(listData);
        fetcher.onSuccess(new Consumer<IdListBean>() {
            @Override
            public void accept(IdListBean result) throws Exception {
                // No view call at this step; the view hears about this request only at the end of
                // the chain or on an error.
                requestDetails(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg result) throws Exception {
                // The view receives the BizMsg only for business errors; other failures pass null
                // for both arguments.
                mView.onFootPrintRecommenedResult(null,result);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable result) throws Exception {
                mView.onFootPrintRecommenedResult(null,null);
            }
        });
        fetcher.start();
    }

    private void requestDetails(IdListBean bean) {
        com.blankj.utilcode.util.LogUtils.d("requestDetails---"+(null == bean.getContent() ? 0 : bean.getContent().size()));
        // Empty or missing ids skip both later requests and report (null, null), the same signal a
        // transport failure gives.
        if (null != bean.getContent() && !bean.getContent().isEmpty()) {
            // The same id list is serialised twice in this chain: here by getSinceJsonArray for
            // the details, and later by getIdsJsonArray for the statistics.
            String stringIds = JsonUtil.getSinceJsonArray(bean.getContent());
            com.blankj.utilcode.util.LogUtils.d("requestDetails--stringIds-"+stringIds);
            Flowable<LinkedHashMap<String, FootPrintDetailsBean>> detailsData = mDs.getFootPrintRecommenedData(stringIds);
            BaseFetcher builder = fetch(detailsData);
            builder.onSuccess(new Consumer<LinkedHashMap<String, FootPrintDetailsBean>>() {
                @Override
                public void accept(LinkedHashMap<String, FootPrintDetailsBean> recommedString) throws Exception {
                    // The original id list is passed along because the statistics request is keyed
                    // by these ids, not by the keys of the returned map.
                    jsonToBean(recommedString,bean.getContent());
                }
            });
            builder.onBizError(new Consumer<BizMsg>() {
                @Override
                public void accept(BizMsg result) throws Exception {
                    mView.onFootPrintRecommenedResult(null,result);
                }
            });
            builder.onError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable result) throws Exception {
                    mView.onFootPrintRecommenedResult(null,null);
                }
            });
            builder.start();
        } else  {
            mView.onFootPrintRecommenedResult(null,null);
        }

    }

    private void jsonToBean(LinkedHashMap<String, FootPrintDetailsBean> recommedString, List<String> idsList) {
        // The values keep the map's iteration order, which for a LinkedHashMap is insertion order;
        // the merge below relies on that order matching the order of the statistics.
        childFootPrintList = new ArrayList<>(recommedString.values());
        com.blankj.utilcode.util.LogUtils.d("jsonToBean--"+childFootPrintList.size());
        String idsJsonArray = JsonUtil.getIdsJsonArray(idsList);
        Flowable<LinkedHashMap<String, CommonStatistics>> singleBrowseNumData = mDs.getFootPrintBrowseData(idsJsonArray);
        BaseFetcher builder = fetch(singleBrowseNumData);
        builder.onSuccess(new Consumer<LinkedHashMap<String, CommonStatistics>>() {
            @Override
            public void accept(LinkedHashMap<String, CommonStatistics> json) throws Exception {
                jsonBrowsToBean(json);
            }
        });
        builder.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg result) throws Exception {
                mView.onFootPrintRecommenedResult(null,result);
            }
        });
        builder.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable result) throws Exception {
                mView.onFootPrintRecommenedResult(null,null);
            }
        });
        builder.start();
    }

    private void jsonBrowsToBean(LinkedHashMap<String, CommonStatistics> json) {
        List<CommonStatistics> browseNumBeans = new ArrayList<>(json.values());

        // Pairs details and statistics by index and stops at the shorter list. For example,
        // details [A, B, C] with statistics [A, B] update A and B, while C keeps the counts it
        // came with.
        for (int i = 0; i < browseNumBeans.size() && i < childFootPrintList.size(); i++) {
            com.blankj.utilcode.util.LogUtils.d("jsonBrowsToBean-00000-"+browseNumBeans.size());
            // A statistic is copied only when its poiID equals the bean's id at the same index.
            // Statistics in a different order, such as [B, A] against beans [A, B], update
            // nothing, because no lookup by id is attempted.
            if (childFootPrintList.get(i).getId().equals(browseNumBeans.get(i).poiID)) {
                childFootPrintList.get(i).setReadCount(browseNumBeans.get(i).reads);
                childFootPrintList.get(i).setCommentCount(browseNumBeans.get(i).comments);
                childFootPrintList.get(i).setCollectCount(browseNumBeans.get(i).collects);
                childFootPrintList.get(i).setLikeCount(browseNumBeans.get(i).loves);

                // The loving and collecting flags come from the same matched statistic as the
                // counts.
                childFootPrintList.get(i).setLoving(browseNumBeans.get(i).loving);
                childFootPrintList.get(i).setCollecting(browseNumBeans.get(i).collecting);
            }
        }
        com.blankj.utilcode.util.LogUtils.d("jsonBrowsToBean--1111---"+childFootPrintList.size());
        // The list is delivered even if no statistic matched, so the beans may carry only their
        // original counts.
        mView.onFootPrintRecommenedResult(childFootPrintList,null);
    }

}
