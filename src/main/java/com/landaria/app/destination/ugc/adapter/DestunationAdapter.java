/*
 * Shows place predictions as two lines per row: a main line from the first term's value, and the
 * full description below. The row layout and the initial list are given to the base adapter, which
 * calls convert for each visible row.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.DestinationListBean;
import com.landaria.app.util.StringUtil;

import java.util.List;

public class DestunationAdapter extends BaseQuickAdapter<DestinationListBean.PredictionsBean,BaseViewHolder> {

    private Context context;

    public DestunationAdapter(int layoutResId, @Nullable List<DestinationListBean.PredictionsBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListBean.PredictionsBean item) {

        // Uses only the first term, so the prediction must have at least one term when its row is
        // bound.
        helper.setText(R.id.tv_main, StringUtil.getEmptyString(item.getTerms().get(0).getValue()));
        helper.setText(R.id.tv_bottom, StringUtil.getEmptyString(item.getDescription()));
    }

}
