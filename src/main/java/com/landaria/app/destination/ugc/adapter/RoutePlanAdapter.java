/*
 * Renders each day of a recommended play plan as a row labelled D1:, D2: and so on, with that
 * day's spot names joined by dashes.
 */
package com.landaria.app.destination.ugc.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;

import java.util.List;

public class RoutePlanAdapter extends BaseQuickAdapter<RecommenPlayDetailsBean.ContentBean,BaseViewHolder> {




    public RoutePlanAdapter(int layoutResId, @Nullable List<RecommenPlayDetailsBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommenPlayDetailsBean.ContentBean item) {
        int position = helper.getAdapterPosition();
        // The label comes from the holder's adapter position, so the first row reads "D1:" and the
        // third "D3:".
        helper.setText(R.id.tv_key,"D"+ (position+1)+":");
        helper.setText(R.id.tv_value,appendString(item));
    }

    private String appendString(RecommenPlayDetailsBean.ContentBean contentBean){
        StringBuilder stringBuilder = new StringBuilder();
        // getSpot must return a non-null list, because its size is read without a check.
        List<RecommenPlayDetailsBean.ContentBean.SpotBean> spotBeans = contentBean.getSpot();
        for (int i = 0; i < spotBeans.size();i++){
            stringBuilder.append(spotBeans.get(i).getPoiName());
            stringBuilder.append(" - ");
        }
        // This drops the last two characters of the final " - ", e.g. "A - B - " becomes "A - B ".
        // With no spots there is nothing to drop.
        if (!spotBeans.isEmpty()) {
            stringBuilder.delete(stringBuilder.length() - 2,stringBuilder.length());
        }
        return  stringBuilder.toString();
    }

}
