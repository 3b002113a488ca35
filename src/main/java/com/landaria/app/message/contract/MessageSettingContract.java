/*
 * Contract for message settings: the view gets the initial setting list, then a result for each
 * single or global switch, echoing the item or the isTurnOn value it refers to.
 */
package com.landaria.app.message.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.message.model.MessageSettingItem;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

public
interface MessageSettingContract {
    interface Presenter extends IPresenter {
        void switchMsgState(MessageSettingItem settingItem);

        void switchAllMsgState(boolean isTurnOn);
    }

    interface View extends BaseView {
        void onGetInitData(boolean success, List<MessageSettingItem> data);

        void onSwitchMsgState(boolean success, MessageSettingItem settingItem);

        void onSwitchAllMsgState(boolean success, boolean isTurnOn);
    }

}
