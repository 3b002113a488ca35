/*
 * Binds activity messages to list rows, showing title, time, image, the activity's date range and
 * an overdue marker. An item whose status is "end" shows the overdue label and is not clickable;
 * any other status opens its url in the in-app web page titled "精选活动". Because rows are reused,
 * each bind sets or clears the click listener explicitly.
 */
package com.landaria.app.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.util.NetImageLoader;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.TimeHelper;
import com.landaria.core.router.Router;

public class ActivityMessageAdapter extends BaseQuickAdapter<CommonMessage, BaseViewHolder> {

    public ActivityMessageAdapter() {
        super(R.layout.item_acitivty_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMessage item) {
        // Null title or time falls back to the placeholder text "标题" or "消息时间".
        helper.setText(R.id.tv_title, StringHelper.nullToDefault(item.title, "标题"));
        helper.setText(R.id.tv_time, StringHelper.nullToDefault(TimeHelper.getStringLongDayTimeFormat(item.createdTime), "消息时间"));
        ImageView ivImage = helper.getView(R.id.iv_image);
        NetImageLoader.loadImage(item.picture, ivImage);

        processActivityDate(helper, item);
        // Only the exact lowercase status "end" counts as finished; null or any other value is
        // treated as active.
        boolean activityEnd = "end".equals(item.status);
        helper.getView(R.id.tv_overdue).setVisibility(activityEnd ? View.VISIBLE : View.GONE);
        if (!activityEnd) {
            helper.getView(R.id.ll_item_content).setOnClickListener(v -> {
                Router.build("/global/web").withString("url", item.url).withString("title", "精选活动").navigation(ivImage.getContext());
            });
        } else {
            // Clearing the listener matters because a reused row may still carry the listener from
            // an active item.
            helper.getView(R.id.ll_item_content).setOnClickListener(null);
        }
    }

    /**
     * The " 至 " separator is appended together with the start time, so it appears only when the
     * start is non-empty. With only a start the text ends in " 至 ", and with only an end it is the
     * end date alone.
     */
    private void processActivityDate(BaseViewHolder helper, CommonMessage item) {
        // Both times are formatted as day strings; an empty result leaves that part out of the
        // range text.
        String startTime = TimeHelper.getStringLongDayFormat(item.startTime);
        String endTime = TimeHelper.getStringLongDayFormat(item.endTime);

        StringBuilder sBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(startTime)) {
            sBuilder.append(startTime);
            sBuilder.append(" 至 ");
        }
        if (!StringUtils.isEmpty(endTime)) {
            sBuilder.append(endTime);
        }
        helper.setText(R.id.tv_plan_date, sBuilder.toString());
    }
}
