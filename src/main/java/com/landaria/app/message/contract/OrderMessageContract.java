package com.landaria.app.message.contract;

import core.mvp.base.presenter.api.BasePresenter;

import com.landaria.core.mvp.view.BaseView;

public
interface OrderMessageContract {
    /**
     * Refreshes and pages order messages. The view declares no callbacks of its own.
     */
    interface Presenter extends BasePresenter {
        void refreshMessages();

        void loadMoreMessages();
    }

    interface View extends BaseView {
    }

}
