/*
 * Shows labelled values such as name and value pairs, each row with a circular 111×111 image
 * loaded through Glide; only the first two rows make the image visible, and the first row uses a
 * head-icon placeholder while the others use a background placeholder.
 */
package com.landaria.app.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.controller.GlideCircleTransform;

import java.util.List;

/**
 * 个人信息管理
 */
public class PersonalInfoAdapter extends BaseQuickAdapter<ReleaseSuccessItemBean, BaseViewHolder> {

    /**
     * Same list reference that is passed to the base adapter.
     */
    List<ReleaseSuccessItemBean> data;
    private Context context;

    public PersonalInfoAdapter(int layoutResId, @Nullable List<ReleaseSuccessItemBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseSuccessItemBean item) {
        helper.setText(R.id.tv_name, StringUtil.getEmptyString(item.getmName()));
        helper.setText(R.id.tv_value, StringUtil.getEmptyString(item.getValue()));
        ImageView imageView = helper.getView(R.id.iv_image);
        // The adapter position decides both the placeholder and whether the image is shown.
        int position = helper.getAdapterPosition();
        String pUrl = item.getUrlPath();
        // Every path is run through UrlUtils.appendImageUrl, with no check for an address that is
        // already absolute.
        DrawableTypeRequest<String> requestBuilder = Glide.with(context).load(UrlUtils.appendImageUrl(pUrl));
        requestBuilder.placeholder(position == 0 ? R.mipmap.head_icon : R.mipmap.bg_icon);
        requestBuilder.crossFade();
        requestBuilder.bitmapTransform(new GlideCircleTransform(context));
        // Fixed decode size of 111×111 pixels, with a half-size thumbnail requested first.
        requestBuilder.override(111, 111);
        requestBuilder.thumbnail(0.5f);
        requestBuilder.into(imageView);
        // Rows at position 0 and 1 show the image and all others hide it, though the load above
        // still runs for each row.
        if (position == 0 || position == 1){
            helper.setVisible(R.id.iv_image,true);
        }else {
            helper.setVisible(R.id.iv_image,false);
        }
    }
}
