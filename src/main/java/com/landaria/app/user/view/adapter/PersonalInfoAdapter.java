/*
 * Fills each ReleaseSuccessItemBean row with a name, a value and a Glide-loaded image. Empty
 * strings stand in for missing text. The row position picks the placeholder and decides whether
 * the image shows.
 */
package com.landaria.app.user.view.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.controller.GlideCircleTransform;

import java.util.List;

public class PersonalInfoAdapter extends BaseQuickAdapter<ReleaseSuccessItemBean, BaseViewHolder> {
    private Context context;


    List<ReleaseSuccessItemBean> data;

    /**
     * The list is passed to BaseQuickAdapter and also kept in the data field, so both hold the
     * same list reference.
     */
    public PersonalInfoAdapter(int layoutResId, @Nullable List<ReleaseSuccessItemBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseSuccessItemBean item) {

        helper.setText(R.id.tv_name, StringUtil.getEmptyString(item.getmName()));
        helper.setText(R.id.tv_value, StringUtil.getEmptyString(item.getValue()));


        ImageView img = helper.getView(R.id.iv_img);
        // Position 0 gets the head_icon placeholder and every other position gets bg_icon. A
        // detached holder reports -1 and falls into the non-first branches.
        int position = helper.getAdapterPosition();

        String headImg = item.getUrlPath();
        // The image is drawn at 111x111 through GlideCircleTransform and cross-faded in, with a
        // half-size thumbnail loaded first.
        Glide.with(context)
                .load(UrlUtils.appendImageUrl(headImg))

                .placeholder(position == 0 ? R.mipmap.head_icon : R.mipmap.bg_icon)
                .crossFade()
                .bitmapTransform(new GlideCircleTransform(context))
                .override(111, 111)
                .thumbnail(0.5f)
                .into(img);

        // Visibility is set in both branches because a recycled row keeps the state of its
        // previous binding. Only positions 0 and 1 show the image.
        if (position == 0 || position == 1) {
            helper.setVisible(R.id.iv_img, true);
        } else {
            helper.setVisible(R.id.iv_img, false);
        }

    }


}
