/*
 * Shows a list of ReleaseSuccessItemBean rows, each with an icon and a name, through
 * BaseQuickAdapter, which calls convert once for each item it binds.
 */
package com.landaria.app.user.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;

import java.util.List;

public class MineButtomRVAdapter extends BaseQuickAdapter<ReleaseSuccessItemBean, BaseViewHolder> {
    public MineButtomRVAdapter(int layoutResId, @Nullable List<ReleaseSuccessItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * getImgUrl must return a drawable resource id, because it goes to setImageResource. tv_value
     * is set to empty on every bind so that a recycled row keeps none of its old text.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReleaseSuccessItemBean item) {
        helper.setImageResource(R.id.iv_left, item.getImgUrl());
        helper.setText(R.id.tv_name, item.getmName());
        helper.setText(R.id.tv_value, "");
    }
}
