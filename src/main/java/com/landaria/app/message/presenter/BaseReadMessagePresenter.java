/*
 * Adds read-marking to the message presenters. Unread groups are stored through a setter before
 * opening; openDataFetching then flattens their IDs and sends one silent read request. Each
 * outcome goes either to a listener passed by the caller or, when none is given, out as a
 * ReadMessageEvent on the default EventBus carrying a success flag.
 */
package com.landaria.app.message.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.message.event.ReadMessageEvent;
import com.landaria.app.message.model.UnreadMessage;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.fetch.BasicFetcher;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseView;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import net.welrolor.BizMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseReadMessagePresenter<T extends BaseView> extends BaseMessagePresenter<T> {

    protected List<UnreadMessage> mUnreadMessageList;

    public void setUnreadMessageList(List<UnreadMessage> unreadMessageList) {
        mUnreadMessageList = unreadMessageList;
    }

    /**
     * Replaces any earlier list with a list holding just this one group.
     */
    public void setUnreadMessage(UnreadMessage unreadMessage) {
        mUnreadMessageList = new ArrayList<>();
        mUnreadMessageList.add(unreadMessage);
    }

    @Override
    public void openDataFetching() {
        super.openDataFetching();
        // Uses whatever list was set before opening; if none was set, nothing is sent.
        readUnreadMessages(true, mUnreadMessageList, null);
    }

    public void readUnreadMessages(boolean isSilence, List<UnreadMessage> msgList,
                                   ValueConsumer<ResultType> listener) {
        // A null or empty list sends no request and posts no event.
        if (!ObjectUtils.isEmpty(msgList)) {
            List<String> idList = new ArrayList<>();
            for (UnreadMessage unreadMessage : msgList) {
                // IDs from every group are merged into one request; duplicates across groups are
                // kept.
                idList.addAll(unreadMessage.ids);
            }
            readUnreadMessages(idList, isSilence, listener);
        }
    }


    public void readUnreadMessages(List<String> idList, boolean isSilence,
                                   ValueConsumer<ResultType> listener) {
        Flowable<Object> source = mDS.readMessages(idList);
        BasicFetcher fetcher;
        // isSilence only chooses which base-class fetch variant runs; the callbacks below are the
        // same for both.
        if (isSilence)
            fetcher = silenceFetch(source);
        else
            fetcher = fetch(source);
        // With a listener, the result goes only to the listener; without one, success posts an
        // event with true.
        fetcher.setOnSuccess(ids -> {
            if (listener != null) {
                listener.accept(ResultType.SUCCESS);
            } else {
                postReadMessageEvent(true);
            }
        });
        // Business errors and other errors stay distinct for a listener, but both post false as
        // the event.
        fetcher.setOnBizError((Consumer<BizMsg>) bizMsg -> {
            if (listener != null) {
                listener.accept(ResultType.BIZ_ERROR);
            } else {
                postReadMessageEvent(false);
            }

        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            if (listener != null) {
                listener.accept(ResultType.ERROR);
            } else {
                postReadMessageEvent(false);
            }
        });
        fetcher.execute();
    }


    public void postReadMessageEvent(boolean success) {
        EventBus.getDefault().post(new ReadMessageEvent(success));
    }

}
