/*
 * Binds each AllBean.Theme search result into a recycled row: title, description, a cover image
 * from the fixed image host prefix plus the picture path, and read and comment counts. A tap
 * starts ThemeStrategyDetailsActivity with the object id under strategyId in a Bundle.
 * FLAG_ACTIVITY_NEW_TASK is added because mContext need not be an activity.
 */
package com.landaria.app.tools.search.controller.theme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity;
import com.landaria.app.tools.search.bean.all.AllBean;
import com.landaria.app.util.GlideLoader;

import java.util.List;

public class ThemeAdapter extends BaseQuickAdapter<AllBean.Theme, BaseViewHolder> {

    private Context mContext;

    public ThemeAdapter(int layoutResId, @Nullable List<AllBean.Theme> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean.Theme item) {
        Log.e("AllFootPrintAdapter",
                "picture = https://cdn.example/osvc/image" + item.getPicture());

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());
        GlideLoader.getInstance().loadImage(
                mContext,
                "https://cdn.example/osvc/image" + item.getPicture(),
                (ImageView) helper.getView(R.id.iv_moreplace));
        // Each count is joined to a fixed suffix, so 7 comments shows "7 评论".
        helper.setText(R.id.tv_scan, item.getReads() + " 浏览");
        helper.setText(R.id.tv_comment, item.getComments() + " 评论");

        // Setting the listener on every bind keeps a recycled row tied to the theme it currently
        // shows.
        helper.itemView.setOnClickListener(v -> {
            Intent strategyIntent = new Intent(mContext, ThemeStrategyDetailsActivity.class);
            Bundle strategyBundle = new Bundle();
            strategyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            strategyBundle.putString("strategyId", item.getObjectId());
            strategyIntent.putExtras(strategyBundle);
            mContext.startActivity(strategyIntent);
        });
    }
}
