/*
 * Contract for the message center: the presenter marks broadcast messages read by id, or all
 * messages by ids and types, and the view learns whether each call succeeded.
 */
package com.landaria.app.message.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

import java.util.List;

public
interface MessageCenterContract {
    interface Presenter extends IPresenter {
        void readBroadcastMessages(List<String> idList);

        void readAllMessages(List<String> idList, List<String> types);
    }

    interface View extends BaseView {
        void onReadBroadcastMsgResult(boolean success);

        void onReadAllMsgResult(boolean success);
    }

}
