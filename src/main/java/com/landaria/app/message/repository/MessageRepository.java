package com.landaria.app.message.repository;

import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.message.model.PersonalMessageItemInfo;
import com.landaria.app.message.model.UnreadMessage;
import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.app.message.model.pojo.GetHistoryMessageParam;
import com.landaria.app.message.model.pojo.PersonalMessageMobileWrappedData;
import com.landaria.app.message.model.pojo.PlatformPushWrappedData;
import com.landaria.app.message.utils.MessageHelper;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.core.net.ApiServiceFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

public class MessageRepository implements MessageDataSource {

    private final MessageApiService mApi = ApiServiceFactory.getInstance()
            .create("https://app1.service.example/gkiwi/svc/v2.2/", MessageApiService.class);

    @Override
    public Flowable<CommonMessageResponse> getMessages(GetHistoryMessageParam param) {
        return mApi.getMessages(param.page, param.category, param.toUser);
    }

    @Override
    public Flowable<HashMap<String, UnreadMessage>> getUnreadMessages(String category) {
        return mApi.getUnreadMessages(category);
    }

    @Override
    public Flowable<Integer> getUnreadCount() {
        return mApi.getUnreadCount();
    }

    @Override
    public Flowable<Object> readMessages(List<String> ids) {
        return mApi.readMessages(ids);
    }

    @Override
    public Flowable<PlatformPushWrappedData> getPlatformPushMessageWrappedData(GetHistoryMessageParam param) {
        PlatformPushWrappedData data = new PlatformPushWrappedData();
        return getMessages(param).flatMap(response -> {
            data.response = response;
            if (data.isEmpty()) return Flowable.just(data);
            String ids = new com.google.gson.Gson().toJson(response.getDetailIDList());
            return mApi.getModules(ids).flatMap(infoMap -> {
                data.infoMap = infoMap;
                return mApi.getModuleStats(ids);
            }).map(statsMap -> {
                data.statsMap = statsMap;
                data.refreshData();
                return data;
            });
        });
    }

    /**
     * The newest message of each category joined with that category's unread ids. A row the user
     * deleted stays hidden until a new unread message arrives in it.
     */
    @Override
    public Flowable<PersonalMessageMobileWrappedData> getPersonalMobileWrappedData() {
        return mApi.getUnreadMessages(null).flatMap(unread ->
                mApi.getLatestMessages(MessageHelper.getUserTag(true)).map(latest -> {
                    PersonalMessageMobileWrappedData data = new PersonalMessageMobileWrappedData();
                    for (CommonMessage msg : latest) {
                        PersonalMessageItemInfo info = new PersonalMessageItemInfo();
                        info.msg = msg;
                        UnreadMessage unreadMessage = unread.get(msg.category);
                        if (unreadMessage != null && !unreadMessage.ids.isEmpty()) {
                            info.unreadMsgList.add(unreadMessage);
                            info.unreadCount = unreadMessage.ids.size();
                        }
                        if (!isDeleted(msg.category) || info.unreadCount > 0) {
                            data.itemInfoList.add(info);
                        }
                    }
                    return data;
                }));
    }

    private boolean isDeleted(String category) {
        switch (category) {
            case "activity":
                return com.landaria.app.base.LocalData.getActivityMessageDeleteState();
            case "ticket_order":
                return com.landaria.app.base.LocalData.getOrderMessageDeleteState();
            case "to_mobile_devices":
                return com.landaria.app.base.LocalData.getCarPushMessageDeleteState();
            default:
                return com.landaria.app.base.LocalData.getCommonMessageDeleteState();
        }
    }

    @Override
    public Flowable<UserInfoBean> getCurrentUser() {
        return mApi.getCurrentUser();
    }

    @Override
    public Flowable<Object> messageSetting(Map<String, Integer> param) {
        return mApi.messageSetting(param);
    }
}
