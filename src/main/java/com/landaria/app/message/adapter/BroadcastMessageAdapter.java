/*
 * Binds broadcast messages to list rows with title, creation time and image, and opens the message
 * url in the in-app web page titled "广播消息" when the row is tapped. Null titles or times show
 * placeholder text instead.
 */
package com.landaria.app.message.adapter;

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

public class BroadcastMessageAdapter extends BaseQuickAdapter<CommonMessage, BaseViewHolder> {

    public BroadcastMessageAdapter() {
        super(R.layout.item_broadcast_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMessage item) {
        // A null title shows "标题", and a null formatted time shows "消息时间".
        helper.setText(R.id.tv_title, StringHelper.nullToDefault(item.title, "标题"));
        helper.setText(R.id.tv_time, StringHelper.nullToDefault(TimeHelper.getStringLongDayTimeFormat(item.createdTime), "消息时间"));
        ImageView ivImage = helper.getView(R.id.iv_image);
        // The image view's context is reused later as the navigation context for the web page.
        NetImageLoader.loadImage(item.picture, ivImage);

        // The listener is set on every row. Navigation happens only when item.url is non-empty,
        // otherwise a tap does nothing.
        helper.getView(R.id.ll_big_content).setOnClickListener(v -> {
            if (!StringUtils.isEmpty(item.url)) {
                Router.build("/global/web").withString("url", item.url).withString("title", "广播消息").navigation(ivImage.getContext());
            }
        });
    }
}
