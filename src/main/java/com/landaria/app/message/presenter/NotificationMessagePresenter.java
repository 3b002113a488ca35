package com.landaria.app.message.presenter;

import com.landaria.app.message.contract.NotificationMessageContract;
import com.landaria.app.message.model.CommonMessage;

import java.util.List;

/**
 * Notifications, platform notices and coupon messages, which the personal tab shows as one row.
 */
public class NotificationMessagePresenter extends HistoryMessagePresenter<NotificationMessageContract.View>
        implements NotificationMessageContract.Presenter {

    @Override
    protected String category() {
        return "notification,platform_notices,coupon_exchange";
    }

    @Override
    protected void afterRefresh(List<CommonMessage> data) {
        mView.afterRefreshSuccessWithData(data);
    }
}
