package com.landaria.app.message.repository;

import com.landaria.app.message.model.UnreadMessage;
import com.landaria.app.message.model.pojo.CommonMessageResponse;
import com.landaria.app.message.model.pojo.GetHistoryMessageParam;
import com.landaria.app.message.model.pojo.PersonalMessageMobileWrappedData;
import com.landaria.app.message.model.pojo.PlatformPushWrappedData;
import com.landaria.app.mine.beans.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

public interface MessageDataSource {

    Flowable<CommonMessageResponse> getMessages(GetHistoryMessageParam param);

    Flowable<HashMap<String, UnreadMessage>> getUnreadMessages(String category);

    Flowable<Integer> getUnreadCount();

    Flowable<Object> readMessages(List<String> ids);

    Flowable<PlatformPushWrappedData> getPlatformPushMessageWrappedData(GetHistoryMessageParam param);

    Flowable<PersonalMessageMobileWrappedData> getPersonalMobileWrappedData();

    Flowable<UserInfoBean> getCurrentUser();

    Flowable<Object> messageSetting(Map<String, Integer> param);
}
