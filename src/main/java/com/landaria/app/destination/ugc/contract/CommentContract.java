/*
 * Pairs a presenter that requests the full comment list, requests the hot comment list and posts a
 * comment with view callbacks for each result. Each request has its own callback.
 */
package com.landaria.app.destination.ugc.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface CommentContract {

  interface Presenter extends IPresenter {
    void getAllCommentIdsData(Map<String, Object> queryMap);

    void getHotCommentIdsData(Map<String, Object> queryMap);

    /**
     * Takes the post content as RequestBody values keyed by name, plus any number of ids; the
     * String result goes to onPostCommentResult.
     */
    void postCommentData(Map<String, RequestBody> bodyMap, String... ids);
  }

  interface View extends BaseView {
    /**
     * The total is passed separately from the list.
     */
    void onCommentListResult(List<CommentInfoBean> commentDataList, int total);

    void onHotCommentListResult(List<CommentInfoBean> commentDataList, int total);

    void onPostCommentResult(String result);
  }
}
