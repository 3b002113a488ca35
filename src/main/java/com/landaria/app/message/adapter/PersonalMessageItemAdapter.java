/*
 * Renders one row per message category in the personal message list and handles deleting a row.
 * convert sets the time and, except for vehicle messages, the content text, wires the delete
 * button, then switches on the category string to a process method that sets the icon, title and
 * click navigation. Deleting runs through deleteItem, which first asks the presenter to mark any
 * unread messages read, then changeLocalDeleteState drops the row and stores a per-category
 * deleted flag in LocalData. Categories not listed in the switch get only content, time and the
 * delete handler.
 */
package com.landaria.app.message.adapter;

import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.message.model.PersonalMessageItemInfo;
import com.landaria.app.message.presenter.PersonMessagePresenter;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.TimeHelper;
import com.landaria.app.util.Toaster;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.router.Router;

public
class PersonalMessageItemAdapter extends BaseQuickAdapter<PersonalMessageItemInfo, BaseViewHolder> {
    /**
     * Used only by deleteItem, to mark a row's unread messages as read and to post the read event
     * afterwards.
     */
    private PersonMessagePresenter mPresenter;

    public PersonalMessageItemAdapter(PersonMessagePresenter presenter) {
        // Every category shares the item_personal_message layout; only the texts, icon and click
        // target change per row.
        super(R.layout.item_personal_message);
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalMessageItemInfo item) {
        String category = item.getCategory();
        //  通知  指向公共消息详情页面; 平台公告  指向公共消息详情页面;  活动消息 指向活动消息详情页面
        //  优惠券兑换 指向公共消息详情页面
        LogUtils.d("PersonalMessageItemAdapter----" + category);
        //  to_mobile_devices 为车载消息分类，内容单独处理
        if (!"to_mobile_devices".equals(category)) {    //  其他综合消息情况
            // For vehicle messages tv_content is filled later by processCarPushMessage from the
            // message keyId, not from msg.content.
            helper.setText(R.id.tv_content,
                    StringHelper.nullToDefault(item.msg.content, "消息内容"));
        }
        // Falls back to the placeholder text when the formatter returns null for createdTime.
        helper.setText(R.id.tv_time, StringHelper.nullToDefault(
                TimeHelper.getStringLongDayTimeFormat(item.msg.createdTime), "时间"));

        //  item右侧删除按钮点击
        helper.getView(R.id.right).setOnClickListener(v -> deleteItem(item, category));

        //  不同类别消息内容处理
        switch (category) {
            case "activity": //  精选活动
                processActivityMessage(helper, item);
                break;
            // notification, platform_notices and coupon_exchange all use the same icon, title and
            // notification page.
            case "notification":     //  "通知" 消息
                processCommonMessage(helper, item);
                break;
            case "platform_notices":
                processCommonMessage(helper, item);
                break;
            case "ticket_order":
                processOrderMessage(helper, item);
                break;
            case "coupon_exchange":
                processCommonMessage(helper, item);
                break;
            // Shares the common message icons but opens the coupon list page instead of a message
            // page.
            case "coupon_benefit":  //  优惠券 (the city's coupons for the user)
                processCouponMessage(helper, item);
                break;
            case "to_mobile_devices":    //  车载消息
                processCarPushMessage(helper, item);
                break;
        }
    }

    /**
     * Unread messages are marked read before the row is removed, so a deleted row leaves no unread
     * count behind.
     */
    private void deleteItem(PersonalMessageItemInfo item, String category) {
        if (item.hasUnreadMessages()) {  //  有未读消息
            //  先标记未读信息为已读
            mPresenter.readUnreadMessages(false, item.unreadMsgList, resultType -> {
                // Only on success is the row removed and the flag stored; on failure the row stays
                // and a toast is shown.
                if (resultType == ResultType.SUCCESS) {
                    changeLocalDeleteState(item, category);
                    // Posted after the local removal so other screens refresh their read state.
                    mPresenter.postReadMessageEvent(true);
                } else {
                    Toaster.showLong("很抱歉，删除失败");
                }
            });
        } else {
            // With nothing unread there is no server call and the row is removed at once.
            changeLocalDeleteState(item, category);
        }
    }

    /**
     * Removes the row from the adapter data and redraws the whole list, then records a deleted
     * flag for the category in LocalData.
     */
    private void changeLocalDeleteState(PersonalMessageItemInfo item, String category) {
        // Removes the first element equal to item, so if the list holds a duplicate only one is
        // dropped.
        mData.remove(item);
        this.notifyDataSetChanged();
        //  修改对应的删除状态
        switch (category) {
            case "activity": //  精选活动
                LocalData.setActivityMessageDeleteState(true);
                break;
            case "notification":     //  "通知" 消息
            // These categories share one flag, so deleting any one of them sets the state
            // for all of them.
            case "coupon_exchange":
            case "coupon_benefit":
            case "platform_notices":
                //  通知、平台公告等消息 采用相同删除状态
                LocalData.setCommonMessageDeleteState(true);
                break;
            case "ticket_order":
                LocalData.setOrderMessageDeleteState(true);
                break;
            case "to_mobile_devices":    //  车载消息
                LocalData.setCarPushMessageDeleteState(true);
                break;
        }
    }

    /**
     * 精选活动消息内容处理
     *
     * @param helper ItemView
     * @param item   消息
     */
    private void processActivityMessage(BaseViewHolder helper, PersonalMessageItemInfo item) {
        // The unread icon is shown while unreadCount is above zero, e.g. 3 gives the unread icon
        // and 0 the normal one.
        helper.setImageResource(R.id.iv_icon, item.unreadCount > 0
                ? R.mipmap.ic_activity_message_unread : R.mipmap.ic_activity_message);
        helper.setText(R.id.tv_name, "精选活动");
        LinearLayout llContent = helper.getView(R.id.content);
        // The row's unread messages travel to the target page under the key mUnreadMsgList.
        llContent.setOnClickListener(v ->
                //  跳转到精选活动消息页面
                Router.build("/message/activity_message")
                        .withParcelableArrayList("mUnreadMsgList", item.unreadMsgList)
                        .navigation(llContent));
    }

    /**
     * 通用消息内容处理方式
     *
     * @param helper ItemView
     * @param item   消息
     */
    private void processCommonMessage(BaseViewHolder helper, PersonalMessageItemInfo item) {
        helper.setImageResource(R.id.iv_icon, item.unreadCount > 0
                ? R.mipmap.ic_common_message_unread : R.mipmap.ic_common_message);
        helper.setText(R.id.tv_name, "通知消息");
        LinearLayout llContent = helper.getView(R.id.content);
        llContent.setOnClickListener(v ->
                //  跳转到通用消息页面
                Router.build("/message/notification_message")
                        .withParcelableArrayList("mUnreadMsgList", item.unreadMsgList)
                        .navigation(llContent));
    }

    /**
     * Order messages follow the same pattern, opening the order message page with the row's unread
     * list.
     */
    private void processOrderMessage(BaseViewHolder helper, PersonalMessageItemInfo item) {
        helper.setImageResource(R.id.iv_icon, item.unreadCount > 0
                ? R.mipmap.ic_order_message_unread : R.mipmap.ic_order_message);
        helper.setText(R.id.tv_name, "订单消息");
        LinearLayout llContent = helper.getView(R.id.content);
        llContent.setOnClickListener(v ->
                //  跳转到订单消息页面
                Router.build("/message/order_message")
                        .withParcelableArrayList("mUnreadMsgList", item.unreadMsgList)
                        .navigation(llContent));
    }

    /**
     * 车辆消息处理跳转
     *
     * @param helper ItemView
     * @param item   消息
     */
    private void processCarPushMessage(BaseViewHolder helper, PersonalMessageItemInfo item) {
        helper.setImageResource(R.id.iv_icon, item.unreadCount > 0
                ? R.mipmap.ic_car_push_message_unread : R.mipmap.ic_car_push_message);
        helper.setText(R.id.tv_name, "推送助手");
        // The text depends on the keyId prefix, not on the message content.
        helper.setText(R.id.tv_content, getCarPushMsgContent(item));
        LinearLayout llContent = helper.getView(R.id.content);
        llContent.setOnClickListener(v ->
                //  跳转到车辆消息列表页面
                Router.build("/message/car_push_message")
                        .withParcelableArrayList("mUnreadMsgList", item.unreadMsgList)
                        .navigation(llContent));
    }

    private void processCouponMessage(BaseViewHolder helper, PersonalMessageItemInfo item) {
        helper.setImageResource(R.id.iv_icon, item.unreadCount > 0
                ? R.mipmap.ic_common_message_unread : R.mipmap.ic_common_message);
        helper.setText(R.id.tv_name, "优惠券");
        LinearLayout llContent = helper.getView(R.id.content);
        // Unlike the other categories, no unread list is passed to the coupon page.
        llContent.setOnClickListener(v ->
                //  跳转到优惠券列表页面
                Router.build("/mine/mine_coupon_list")
                        .navigation(llContent));
    }

    //  根据 keyId 前缀生成车载消息的描述文字
    private String getCarPushMsgContent(PersonalMessageItemInfo item) {
        // Stays null if reading keyId throws, which leads to the generic text below.
        String labelInfo = null;
        try {
            labelInfo = item.msg.keyId;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        String content = "这是一条来自车载端的消息";
        // For keyId "theme_8" the result is the vehicle prefix plus the theme suffix; a non-empty
        // keyId with none of the four prefixes gets the prefix alone; a null or empty keyId keeps
        // the full generic sentence.
        if (!StringUtils.isEmpty(labelInfo)) {
            content = "这是一条来自车载端";
            if (labelInfo.startsWith("poi")) {
                content += "关于景点的消息";
            } else if (labelInfo.startsWith("theme")) {
                content += "关于主题的消息";
            } else if (labelInfo.startsWith("itinerary")) {
                content += "关于攻略的消息";
            } else if (labelInfo.startsWith("footprint")) {
                content += "关于足迹的消息";
            }
        }
        return content;
    }

}
