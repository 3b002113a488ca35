/*
 * Marks unread messages as read from the message center and reports to the view as a boolean that
 * is true only for SUCCESS. Both calls pass isSilence true and a listener, so no ReadMessageEvent
 * is posted.
 */
package com.landaria.app.message.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.message.contract.MessageCenterContract;
import com.landaria.core.fetch.ResultType;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterPresenter extends BaseReadMessagePresenter<MessageCenterContract.View>
        implements MessageCenterContract.Presenter {

    @Override
    public void readAllMessages(List<String> broadcastIds, List<String> activitiesIds) {
        // Calls the ID-list overload directly, which has no empty check, so a request is sent even
        // when both lists are empty.
        readUnreadMessages(getAllUnreadMsgList(broadcastIds, activitiesIds), true,
                resultType -> mView.onReadAllMsgResult(resultType == ResultType.SUCCESS));
    }

    @Override
    public void readBroadcastMessages(List<String> broadcastIds) {
        readUnreadMessages(broadcastIds, true,
                resultType -> mView.onReadBroadcastMsgResult(resultType == ResultType.SUCCESS));
    }

    /**
     * Joins broadcast IDs and then activity IDs, skipping null or empty lists; if both are
     * skipped, the result is an empty list.
     */
    private List<String> getAllUnreadMsgList(List<String> broadcastIds, List<String> activitiesIds) {
        List<String> list = new ArrayList<>();
        if (!ObjectUtils.isEmpty(broadcastIds)) {
            list.addAll(broadcastIds);
        }
        if (!ObjectUtils.isEmpty(activitiesIds)) {
            list.addAll(activitiesIds);
        }
        return list;
    }
}
