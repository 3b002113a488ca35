/*
 * Loads and changes five per-category message-receive switches. Opening fetches the current user
 * and builds two things from their settings map: a top flag that is on when any category is on,
 * and the item list. A value of 1, or a missing value, counts as on. Switch requests send a map
 * from setting key to 1 or 0, and the view receives a success flag together with the item or the
 * requested state.
 */
package com.landaria.app.message.presenter;

import net.welrolor.BizMsg;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.message.contract.MessageSettingContract;
import com.landaria.app.message.model.MessageSettingItem;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSettingPresenter extends BaseMessagePresenter<MessageSettingContract.View>
        implements MessageSettingContract.Presenter {

    @Override
    public void openDataFetching() {
        super.openDataFetching();
        Flowable<UserInfoBean> source = mDS.getCurrentUser();
        BaseFetcher fetcher = fetch(source);

        fetcher.setOnSuccess((Consumer<UserInfoBean>) user -> {
            validateEmptyData();
            // The top flag and the item list both come from the same user object, so they stay
            // consistent.
            mView.onGetInitData(getTopState(user), buildSettingData(user));
        });

        fetcher.execute();
    }

    @Override
    public void switchMsgState(MessageSettingItem item) {
        // item.operation is used as the settings key; for example, turning on "orderMsgReceive"
        // sends {orderMsgReceive=1}.
        Map<String, Integer> param = buildSingleStateParam(item.isStateOn, item.operation);

        Flowable<Object> source = mDS.messageSetting(param);
        BaseFetcher fetcher = fetch(source);

        // Success and failure both return the same item, differing only in the flag; no local
        // state changes here.
        fetcher.setOnSuccess(object -> mView.onSwitchMsgState(true, item));
        fetcher.setOnBizError((Consumer<BizMsg>) bizMsg -> mView.onSwitchMsgState(false, item));
        fetcher.setOnError((Consumer<Throwable>) throwable -> mView.onSwitchMsgState(false, item));
        fetcher.execute();
    }


    @Override
    public void switchAllMsgState(boolean isStateOn) {
        // All five keys get the same value: 1 when on, 0 when off.
        Map<String, Integer> param = buildAllStateParam(isStateOn);

        Flowable<Object> source = mDS.messageSetting(param);
        BaseFetcher fetcher = fetch(source);

        fetcher.setOnSuccess(object -> mView.onSwitchAllMsgState(true, isStateOn));
        fetcher.setOnBizError((Consumer<BizMsg>) bizMsg -> mView.onSwitchAllMsgState(false, isStateOn));
        fetcher.setOnError((Consumer<Throwable>) throwable -> mView.onSwitchAllMsgState(false, isStateOn));
        fetcher.execute();
    }

    // 单项开关的参数
    private Map<String, Integer> buildSingleStateParam(boolean isStateOn, String key) {
        Map<String, Integer> map = new HashMap<>();
        map.put(key, isStateOn ? 1 : 0);
        return map;
    }


    // 全部开关的参数
    private Map<String, Integer> buildAllStateParam(boolean isStateOn) {
        // The keys must match the ones read in buildSettingData and getTopState, or a switch would
        // not be reflected on reload.
        Map<String, Integer> map = new HashMap<>();
        map.put("activityMsgReceive", isStateOn ? 1 : 0);
        map.put("orderMsgReceive", isStateOn ? 1 : 0);
        map.put("notificationMsgReceive", isStateOn ? 1 : 0);
        map.put("toMobileDevicesMsgReceive", isStateOn ? 1 : 0);
        map.put("broadcastMsgReceive", isStateOn ? 1 : 0);
        return map;
    }


    private List<MessageSettingItem> buildSettingData(UserInfoBean user) {
        // With no user or no settings, every switch is shown as on.
        if (user == null || ObjectUtils.isEmpty(user.settings)) {
            return buildDefaultSettingData();
        }

        Map<String, Integer> settings = user.settings;

        // Items always come in the same order: activity, order, notification, to-mobile-devices,
        // broadcast.
        List<MessageSettingItem> data = new ArrayList<>();
        // 这里是否收到消息没有获取到就返回true

        data.add(new MessageSettingItem(validateState(settings.get("activityMsgReceive")),
                "精选活动", "activityMsgReceive"));
        data.add(new MessageSettingItem(validateState(settings.get("orderMsgReceive")),
                "订单消息", "orderMsgReceive"));
        data.add(new MessageSettingItem(validateState(settings.get("notificationMsgReceive")),
                "通知消息", "notificationMsgReceive"));
        data.add(new MessageSettingItem(validateState(settings.get("toMobileDevicesMsgReceive")),
                "推送助手", "toMobileDevicesMsgReceive"));
        data.add(new MessageSettingItem(validateState(settings.get("broadcastMsgReceive")),
                "广播", "broadcastMsgReceive"));
        return data;


    }


    // 是否有item接收消息
    private boolean getTopState(UserInfoBean user) {
        if (user == null || ObjectUtils.isEmpty(user.settings)) {
            return true;
        }

        Map<String, Integer> settings = user.settings;

        // True when at least one category is on. For example, four values of 0 with broadcast
        // missing still gives true, because a missing value counts as on.
        return !(!validateState(settings.get("activityMsgReceive")) &&
                !validateState(settings.get("orderMsgReceive")) &&
                !validateState(settings.get("notificationMsgReceive")) &&
                !validateState(settings.get("toMobileDevicesMsgReceive")) &&
                !validateState(settings.get("broadcastMsgReceive")));

    }

    private boolean validateState(Integer result) {
        // Null or 1 means on; 0 or any other value, such as 2, means off. The null test runs
        // first, so the comparison never unboxes null.
        return result == null || result == 1;
    }

    private List<MessageSettingItem> buildDefaultSettingData() {
        // Defaults match the missing-value rule: every switch on.
        return buildAllStateSettingData(true);
    }


    // 设置全部开关的默认值
    private List<MessageSettingItem> buildAllStateSettingData(boolean isStateOn) {
        List<MessageSettingItem> data = new ArrayList<>();
        data.add(new MessageSettingItem(isStateOn, "精选活动", "activityMsgReceive"));
        data.add(new MessageSettingItem(isStateOn, "订单消息", "orderMsgReceive"));
        data.add(new MessageSettingItem(isStateOn, "通知消息", "notificationMsgReceive"));
        data.add(new MessageSettingItem(isStateOn, "推送助手", "toMobileDevicesMsgReceive"));
        data.add(new MessageSettingItem(isStateOn, "广播", "broadcastMsgReceive"));
        return data;
    }
}
