/*
 * Contract for daily check-in. The presenter has three requests that take no argument: check in,
 * fetch the list of reward items, and fetch today's points. The view has one callback for each,
 * taking a string, a list of CheckInIntegralBean or a UserPointsToday.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.mine.beans.CheckInIntegralBean;
import com.landaria.app.mine.beans.UserPointsToday;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

/**
 * 签到
 */
public interface CheckInContract {
    interface View extends BaseView {
        void postUserCheckIn(String data);

        void getUserCheckInPointsList(List<CheckInIntegralBean> list);

        void getUserTodayPoints(UserPointsToday pointsToday);
    }

    interface Presenter extends IPresenter{
        void postUserCheckIn();

        void getUserCheckInPointsList();

        void getUserTodayPoints();
    }
}
