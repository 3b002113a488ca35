/*
 * Fills a release-success row with each item's image resource and name, and blanks the value
 * field.
 */
package com.landaria.app.mine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;

import java.util.List;

/**
 * 个人中心数据适配器 rv item
 */
public class MineBottomRvAdapter extends BaseQuickAdapter<ReleaseSuccessItemBean, BaseViewHolder> {


    public MineBottomRvAdapter(@Nullable List<ReleaseSuccessItemBean> data) {
        super(R.layout.rv_item_footprint_release_success_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseSuccessItemBean item) {

        helper.setImageResource(R.id.iv_left, item.getImgUrl());
        helper.setText(R.id.tv_name, item.getmName());

        // Both the text and the hint are set empty, so a recycled row shows neither an old value
        // nor the layout's hint.
        helper.setText(R.id.tv_value, "");
        TextView textView = helper.getView(R.id.tv_value);
        textView.setHint("");
    }
}
