/*
 * Groups three view and presenter pairs for the user's comments. The first pages through comment
 * ids by token, total and page. The second loads comments for a list of comment ids, and the third
 * loads points of interest for a list of poi ids. Each of the three views also has an error method
 * that receives a message string.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

/**
 * （MVP）Mine评论
 */
public interface MyCommentContract {
    public interface MineCommentsIdView extends BaseView {
        void onMineCommentsIds(MineFootPrintIdListBean ids);

        void error(String err);
    }

    public interface MineCommentsIdPresenter extends IPresenter {
        /**
         * total and page are passed through as ints; the ids come back as a
         * MineFootPrintIdListBean, the same type ScenicSpotContract returns.
         */
        void getMineCommentsIdList(String userToken, int total, int page);
    }

    public interface MineCommentDataView extends BaseView {
        void onMineCommentData(List<CommentInfoBean> comments);

        void error(String err);
    }

    public interface MineCommentDataPresenter extends IPresenter {
        void getMineCommentData(String userToken, List<String> commentIds);
    }

    public interface MineCommentDetailView extends BaseView {
        void onMineCommentDetail(List<Pois> poisList);

        void error(String err);
    }

    public interface MineCommentDetailPresenter extends IPresenter {
        void getMineCommentDetail(List<String> poiIds);
    }
}
