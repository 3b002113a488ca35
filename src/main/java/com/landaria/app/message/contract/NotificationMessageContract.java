/*
 * Contract for the notification page: the presenter refreshes or loads more, and the view is
 * called back only after a refresh that returned data.
 */
package com.landaria.app.message.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.message.model.CommonMessage;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

public
interface NotificationMessageContract {
    interface Presenter extends IPresenter {
        void refreshMessages();

        void loadMoreMessages();
    }

    interface View extends BaseView {
        void afterRefreshSuccessWithData(List<CommonMessage> data);
    }

}
