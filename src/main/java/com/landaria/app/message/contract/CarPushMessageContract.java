package com.landaria.app.message.contract;

import core.mvp.base.presenter.api.BasePresenter;

import com.landaria.core.mvp.view.BaseView;

public
interface CarPushMessageContract {
    /**
     * Only loads car push messages. The view declares no callbacks of its own.
     */
    interface Presenter extends BasePresenter {
        void refreshPushMessages();

        void loadMorePushMessages();
    }

    interface View extends BaseView {
    }

}
