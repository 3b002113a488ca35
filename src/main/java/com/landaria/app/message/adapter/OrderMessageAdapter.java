/*
 * Binds order messages into the same row layout as notifications, taking the title straight from
 * the message with placeholders for missing text. After layout it copies the inner content's
 * measured height onto the outer container. Every row's detail link opens the order detail page
 * for the message's order id through the activity given at construction.
 */
package com.landaria.app.message.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.util.JumpUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.TimeHelper;

/**
 * 订单消息适配器
 */
public class OrderMessageAdapter extends BaseQuickAdapter<CommonMessage, BaseViewHolder> {

    /**
     * Passed as the context for the order detail jump.
     */
    private Activity mActivity;

    public OrderMessageAdapter(Activity activity) {
        // Reuses the notification row layout, so the same view ids are filled.
        super(R.layout.item_notification_message);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMessage item) {
        //消息时间
        helper.setText(R.id.tv_time, StringHelper.nullToDefault(TimeHelper.getStringLongDayTimeFormat(item.createdTime), "消息时间"));
        //消息标题
        helper.setText(R.id.tv_title, StringHelper.nullToDefault(item.title, "标题"));
        //消息正文
        helper.setText(R.id.tv_content, StringHelper.nullToDefault(item.content, "消息内容"));
        //点击查看详情
        LinearLayout llContent = helper.getView(R.id.ll_content);
        LinearLayout llRealContent = helper.getView(R.id.ll_real_content);
        // Deferred until after layout so the measured height of the inner content is known.
        llRealContent.post(() -> {
            ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
            layoutParams.height = llRealContent.getMeasuredHeight();
            llContent.setLayoutParams(layoutParams);
        });
        // The link is never hidden here; every click forwards the order id with the flag false.
        helper.getView(R.id.ll_show_detail).setOnClickListener(v -> {
            //订单详情
            JumpUtils.jumpToOrderDetailActivity(mActivity, item.orderId, false);
        });
    }

}
