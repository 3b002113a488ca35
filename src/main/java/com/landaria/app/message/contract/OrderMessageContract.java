/*
 * Contract for paging order messages; the view declares no callbacks beyond BaseView.
 */
package com.landaria.app.message.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

public
interface OrderMessageContract {
    interface Presenter extends IPresenter {
        void refreshMessages();

        void loadMoreMessages();
    }

    interface View extends BaseView {
    }

}
