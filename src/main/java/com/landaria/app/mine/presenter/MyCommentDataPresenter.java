/*
 * Loads comment data for a country and turns the entries named by an id list into CommentInfoBean
 * objects for the view. The fetched JSON object goes to doDetail, which looks up each id in it and
 * deserializes it with a Gson created once and reused; failures reach view.error.
 */
package com.landaria.app.mine.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.mine.contract.MyCommentContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class MyCommentDataPresenter extends BaseMinePresenter<MyCommentContract.MineCommentDataView> implements MyCommentContract.MineCommentDataPresenter {

    private Gson gson;
    @Override
    public void getMineCommentData(String country, List<String> ids) {
        Flowable<JsonObject> allCommentsFromServer = mDS.getMyCommentData(country);
        BaseFetcher<JsonObject> fetch = fetch(allCommentsFromServer);
        fetch.setOnSuccess(data->{
            doDetail(data,ids);
        });
        fetch.setOnBizError(bizMsg -> {
            mView.error(bizMsg.msg);
        });
        fetch.setOnError(t -> {
            mView.error(t.getMessage());
        });
        fetch.execute();
    }

    /**
     * Rejects a null or empty response, then a null or empty id list, with fixed messages before
     * any parsing.
     */
    public void doDetail(JsonObject jsonObject , List<String> idList){
        if (jsonObject == null || jsonObject.size() <= 0) {
            mView.error("请求出错");
            return;
        }

        if (idList == null || idList.isEmpty()) {
            mView.error("数据出错");
            return;
        }

        if (gson == null) {
            gson = new Gson();
        }
        List<CommentInfoBean> allCommentBeans = new ArrayList<>();

        for (int i = 0; i < idList.size(); i++) {
            // Output follows idList order; an id with no member in the response gives a null
            // entry, since Gson returns null for a null element.
            JsonObject jsonObject1 = jsonObject.getAsJsonObject(idList.get(i));
            CommentInfoBean commentBean = gson.fromJson(jsonObject1, CommentInfoBean.class);
            allCommentBeans.add(commentBean);
            com.blankj.utilcode.util.LogUtils.d("getMineCommentData--000- " + jsonObject1);
        }

        mView.onMineCommentData(allCommentBeans);
    }
}
