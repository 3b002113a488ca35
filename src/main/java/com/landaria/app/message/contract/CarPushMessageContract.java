/*
 * Contract for paging vehicle push messages; the view declares no callbacks beyond BaseView.
 */
package com.landaria.app.message.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

public
interface CarPushMessageContract {
    interface Presenter extends IPresenter {
        void refreshPushMessages();

        void loadMorePushMessages();
    }

    interface View extends BaseView {
    }

}
