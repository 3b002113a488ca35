/*
 * Binds notification messages to rows showing a time, a title derived from the category and the
 * body text. hideOrShowDetail decides from the category and url whether the "view detail" link
 * appears. jumpToDetail routes a click either to a web page or to a content detail chosen from
 * fragments of the key id. After layout, each row fixes its outer content container's height to
 * the measured height of the inner content.
 */
package com.landaria.app.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.message.model.CommonMessage;
import com.landaria.app.util.JumpUtils;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.TimeHelper;
import com.landaria.core.router.Router;

/**
 * 通知消息适配器
 */
public class NotificationMessageAdapter extends BaseQuickAdapter<CommonMessage, BaseViewHolder> {

    public NotificationMessageAdapter() {
        super(R.layout.item_notification_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMessage item) {
        //消息时间
        helper.setText(R.id.tv_time, StringHelper.nullToDefault(TimeHelper.getStringLongDayTimeFormat(item.createdTime), "消息时间"));
        //消息标题
        String titleStr = "标题";
        // Any category other than these three keeps the placeholder title.
        switch (item.category) {
            case "coupon_exchange":
                titleStr = "优惠券消息";
                break;
            case "platform_notices":
                titleStr = "平台消息";
                break;
            case "notification":
                titleStr = "通知消息";
                break;
            default:
        }
        helper.setText(R.id.tv_title, titleStr);
        //消息正文
        helper.setText(R.id.tv_content, StringHelper.nullToDefault(item.content, "消息内容"));
        //点击查看详情
        hideOrShowDetail(helper, item);
        LinearLayout llContent = helper.getView(R.id.ll_content);
        LinearLayout llRealContent = helper.getView(R.id.ll_real_content);
        // post defers the work until after layout, when the inner view's measured height is
        // available to copy onto the outer container.
        llRealContent.post(() -> {
            ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
            layoutParams.height = llRealContent.getMeasuredHeight();
            llContent.setLayoutParams(layoutParams);
        });
        helper.getView(R.id.ll_show_detail).setOnClickListener(v -> jumpToDetail(llContent.getContext(), item));
    }


    private void hideOrShowDetail(BaseViewHolder helper, CommonMessage item) {
        // The link is hidden for coupon messages and for platform notices without a url; every
        // other case shows it.
        boolean nodata = false;
        // The literal's endsWith test is true when the category equals the literal or is a
        // trailing part of it.
        if ("coupon_exchange".endsWith(item.category)) {
            nodata = true;
        } else if ("platform_notices".endsWith(item.category)) {
            if (com.blankj.utilcode.util.StringUtils.isEmpty(item.url)) {
                nodata = true;
            }
        }
        helper.getView(R.id.ll_show_detail).setVisibility(nodata ? View.GONE : View.VISIBLE);
    }

    /**
     * 跳转详情
     */
    private void jumpToDetail(Context context, CommonMessage item) {
        // Platform notices open the web route with the message url and a fixed title.
        if ("platform_notices".endsWith(item.category)) {
            Router.build("/global/web")
                    .withString("url", item.url)
                    .withString("title", "平台公告")
                    .navigation(context);
        } else if ("notification".endsWith(item.category)) {
            // A null or empty key id leaves the click with no effect.
            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(item.keyId)) {
                return;
            }
            // The fragments are tried in order and the first match wins, e.g. an id containing
            // both "poi" and "theme" opens the point-of-interest page; an id with none of them
            // does nothing.
            if (item.keyId.contains("poi")) {
                JumpUtils.jumpToPoiDetail(context, item.keyId);
            } else if (item.keyId.contains("itinerary")) {
                JumpUtils.jumpToRecommedPlay(context, item.keyId);
            } else if (item.keyId.contains("theme")) {
                JumpUtils.jumpToThemeStrategy(context, item.keyId);
            } else if (item.keyId.contains("footprint")) {
                JumpUtils.jumpToFootprint(context, item.keyId);
            }
        }
    }
}
