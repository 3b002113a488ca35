/*
 * Requests one page of comment ids for a user from mDS, wrapped by custormStateViewfetch, and
 * hands the resulting MineFootPrintIdListBean to the view as is.
 */
package com.landaria.app.mine.presenter;

import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.contract.MyCommentContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;

public class MyCommentIdsPresenter extends BaseMinePresenter<MyCommentContract.MineCommentsIdView> implements MyCommentContract.MineCommentsIdPresenter {


    @Override
    public void getMineCommentsIdList(String userId, int page, int size) {
        Flowable<MineFootPrintIdListBean> mineCommentsId = mDS.getMyCommentIdsList(userId,page,size);
        BaseFetcher<MineFootPrintIdListBean> fetch = custormStateViewfetch(mineCommentsId);
        fetch.setOnSuccess(data -> {
            mView.onMineCommentsIds(data);
        });

        fetch.setOnBizError(bizMsg -> {
            // Business errors pass the server's msg to view.error, and other failures pass the
            // throwable's message, which may be null.
            mView.error(bizMsg.msg);
        });
        fetch.setOnError(t -> {
            mView.error(t.getMessage());
        });
        fetch.execute();
    }
}
