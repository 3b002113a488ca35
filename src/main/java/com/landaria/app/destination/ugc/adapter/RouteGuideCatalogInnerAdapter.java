/*
 * A BaseQuickAdapter that inflates layoutResId for each RouteGuideBean.ItemBean and writes that
 * item's title into tv_name.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.RouteGuideBean;
import com.landaria.app.util.StringUtil;

import java.util.List;

/**
 * 出行须知目录：一个模块下的各条攻略标题
 */
public class RouteGuideCatalogInnerAdapter extends BaseQuickAdapter<RouteGuideBean.ItemBean, BaseViewHolder> {

    private Context context;

    public RouteGuideCatalogInnerAdapter(int layoutResId, @Nullable List<RouteGuideBean.ItemBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteGuideBean.ItemBean item) {
        // BaseQuickAdapter calls this for each row it binds, with the item at that position. The
        // title passes through StringUtil.getEmptyString first, and only tv_name is set.
        helper.setText(R.id.tv_name, StringUtil.getEmptyString(item.getTitle()));
    }
}
