/*
 * Builds the recommended play list in two chained requests: first the play ids for the caller's
 * parameters, then the detail beans for those ids. The beans reach the view in the order the
 * detail map gives them. Unlike the footprint list, no statistics are merged in. An empty or
 * missing id list, or any failure, reports a null list, with the BizMsg for business errors and
 * null otherwise. The last successful result is kept in playDetailsBeans.
 */
package com.landaria.app.destination.ugc.prsenter;

import net.welrolor.BizMsg;

import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.contract.PlayMethodListContract;
import com.landaria.app.util.JsonUtil;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayListPresenter extends BaseUgcPresenter<PlayMethodListContract.View> implements PlayMethodListContract.Presenter {

    /**
     * Starts as an empty list and is replaced as a whole by each successful details response.
     */
    private List<RecommenPlayDetailsBean> playDetailsBeans = new ArrayList<>();

    @Override
    public void getPlayListDetailsData(Map<String, Object> params) {
        Flowable<RecommenedPlayIdBean> listData = mDs.getPlayListIdsData(params);
        BaseFetcher fetcher = fetch(listData);
        fetcher.onSuccess(new Consumer<RecommenedPlayIdBean>() {
            @Override
            public void accept(RecommenedPlayIdBean playIdBean) throws Exception {
                // Nothing reaches the view from this step alone; the details request that follows
                // does the reporting.
                requestDetails(playIdBean);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg result) throws Exception {
                mView.onPlayListResult(null,result);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable result) throws Exception {
                mView.onPlayListResult(null,null);
            }
        });
        fetcher.start();
    }


    private void requestDetails(RecommenedPlayIdBean playIdBean) {
        com.blankj.utilcode.util.LogUtils.d("requestDetails-000--" + (playIdBean.getContent() == null ? 0 : playIdBean.getContent().size()));
        // Empty or null ids end the chain with (null, null), which looks the same as a transport
        // failure.
        if (playIdBean.getContent() != null && !playIdBean.getContent().isEmpty()) {
            String stringIds = null;
            // If serialising the ids throws, the exception is only logged and stringIds stays
            // null, and that null is passed to the details request as it stands.
            try {
                stringIds = JsonUtil.getSinceJsonArray(playIdBean.getContent());
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.d(e.fillInStackTrace());
            }
            com.blankj.utilcode.util.LogUtils.d("requestDetails-1111-playIdBean.getContent()-" + playIdBean.getContent());
            com.blankj.utilcode.util.LogUtils.d("requestDetails-222-stringIds-" + stringIds);
            // The request is keyed by the serialised id string, and the response is a map whose
            // values are the detail beans.
            final Flowable<LinkedHashMap<String, RecommenPlayDetailsBean>> listRequestDetailsData = mDs.getPlayListData(stringIds);
            BaseFetcher fetcher = fetch(listRequestDetailsData);
            fetcher.onSuccess(new Consumer<LinkedHashMap<String, RecommenPlayDetailsBean>>() {
                @Override
                public void accept(LinkedHashMap<String, RecommenPlayDetailsBean> recommenPlayDetailsBeanLinkedMap) throws Exception {
                    jsonToBean(recommenPlayDetailsBeanLinkedMap);
                }
            });
            fetcher.onBizError(new Consumer<BizMsg>() {
                @Override
                public void accept(BizMsg bizMsg) throws Exception {
                    mView.onPlayListResult(null,bizMsg);
                }
            });
            fetcher.onError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mView.onPlayListResult(null,null);
                }
            });
            fetcher.start();
        } else {
            mView.onPlayListResult(null,null);
        }

    }

    private void jsonToBean(LinkedHashMap<String, RecommenPlayDetailsBean> json) {
        // The values follow the LinkedHashMap's iteration order, which is its insertion order; the
        // keys are dropped.
        playDetailsBeans = new ArrayList<>(json.values());
        // The cast succeeds because the line above always assigns an ArrayList.
        mView.onPlayListResult((ArrayList<RecommenPlayDetailsBean>) playDetailsBeans,null);
    }

}
