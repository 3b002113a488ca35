package com.landaria.app.message.presenter;

import com.landaria.app.HttpService;
import com.landaria.app.MyApplication;
import com.landaria.app.message.event.PublicMessageEvent;
import com.landaria.core.mvp.view.BaseView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Message calls any screen may make: the unread count (event type 16) and pushing an object to
 * the user's car (event type 17).
 */
public class PublicMessagePresenter<V extends BaseView> extends BaseMessagePresenter<V> {

    public void getUnreadMessages() {
        silenceFetch(mDS.getUnreadCount())
                .setOnSuccess(count -> EventBus.getDefault().post(new PublicMessageEvent(16, count)))
                .execute();
    }

    public void pushMessage(String type, String id) {
        Map<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("id", id);
        new HttpService(MyApplication.mContext).pushToCar(
                success -> EventBus.getDefault().post(new PublicMessageEvent(17, success)), param);
    }
}
