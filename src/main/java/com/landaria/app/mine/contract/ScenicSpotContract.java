/*
 * One view and presenter pair that pages through the user's scenic spot ids by token, total and
 * page. The ids arrive as a MineFootPrintIdListBean, and error receives a message string.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.core.mvp.view.BaseView;

/**
 *  （MVP）Mine景点
 */
public interface ScenicSpotContract {
    public interface ScenicSpotIdView extends BaseView {
        void onScenicSpotIds(MineFootPrintIdListBean ids);

        void error(String err);
    }

    public interface ScenicSpotIdPresenter extends IPresenter {
        void getScenicSpotIdList(String userToken, int total, int page);
    }

}
