/*
 * MVP contract for the activity message page: the presenter refreshes or loads the next page, and
 * the view gets each result with its CommonMessageResponse, plus a hasMore flag after load-more.
 */
package com.landaria.app.message.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseView;

public
interface ActivityMessageContract {
    interface Presenter extends IPresenter {
        void refreshPage();

        void loadMorePage();
    }

    interface View extends BaseView {
        void onGetRefreshResult(ResultType resultType, CommonMessageResponse wrappedData);

        void onGetLoadMoreResult(boolean hasMore, ResultType resultType, CommonMessageResponse wrappedData);
    }

}
