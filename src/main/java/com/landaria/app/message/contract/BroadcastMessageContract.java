/*
 * Contract for the broadcast message page, written as a class holding public interfaces; it pages
 * like the activity contract and also delivers unread messages to the view.
 */
package com.landaria.app.message.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.message.model.UnreadMessage;
import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseView;

public
class BroadcastMessageContract {
    public interface Presenter extends IPresenter {
        void refreshPage();

        void loadMorePage();
    }

    public interface View extends BaseView {
        void onGetRefreshResult(ResultType resultType, CommonMessageResponse wrappedData);

        void onGetLoadMoreResult(boolean hasMore, ResultType resultType, CommonMessageResponse wrappedData);

        /**
         * Gives the view the UnreadMessage data apart from the page results.
         */
        void onGetUnreadMessages(UnreadMessage msg);
    }

}
