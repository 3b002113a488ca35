package com.landaria.app.message.contract;

import core.mvp.base.presenter.api.BasePresenter;

import com.landaria.core.mvp.view.BaseView;

import java.util.List;

public
interface MessageCenterContract {
    interface Presenter extends BasePresenter {
        void readBroadcastMessages(List<String> idList);

        /**
         * Takes message ids and types together. The view learns only success or failure through
         * onReadAllMsgResult.
         */
        void readAllMessages(List<String> idList, List<String> types);
    }

    interface View extends BaseView {
        void onReadBroadcastMsgResult(boolean success);

        void onReadAllMsgResult(boolean success);
    }

}
