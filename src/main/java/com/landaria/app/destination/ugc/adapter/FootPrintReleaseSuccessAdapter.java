/*
 * Fills the rows of a release-success form through BaseQuickAdapter: each item supplies a label, a
 * value and a left icon resource. Rows at adapter positions 2 and 4 show an editable content field
 * in place of the value text; every other row shows the value.
 */
package com.landaria.app.destination.ugc.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.util.StringUtil;

import java.util.List;

public class FootPrintReleaseSuccessAdapter extends BaseQuickAdapter<ReleaseSuccessItemBean, BaseViewHolder> {

    public FootPrintReleaseSuccessAdapter(int layoutResId, @Nullable List<ReleaseSuccessItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseSuccessItemBean item) {
        helper.setText(R.id.tv_text, StringUtil.getEmptyString(item.getmName()));
        helper.setText(R.id.tv_value, StringUtil.getEmptyString(item.getValue()));
        // setImageResource takes a drawable resource id, so getImgUrl must return one.
        helper.setImageResource(R.id.iv_left, item.getImgUrl());
        // The position counts rows in the RecyclerView adapter, not indexes in the data list.
        int adapterPosition = helper.getAdapterPosition();
        // Both views are set on every bind so a recycled row never keeps the other branch's
        // visibility.
        if (adapterPosition == 2 || adapterPosition == 4) {
            helper.setVisible(R.id.et_content, true);
            helper.setVisible(R.id.tv_value, false);
        } else {
            helper.setVisible(R.id.et_content, false);
            helper.setVisible(R.id.tv_value, true);
        }

    }
}
