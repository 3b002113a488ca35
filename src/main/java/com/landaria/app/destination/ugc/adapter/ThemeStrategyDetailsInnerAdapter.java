/*
 * Renders one spot row inside each outer section using BaseQuickAdapter. It fills the title, HTML
 * content and poi label from the spot, shows the label only when the poi id is non-empty, and
 * opens PoiDetailActivity from the cover when a poi id exists. A cover load is skipped when the
 * image view's keyed tag already holds the same picture URL.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;

import java.util.List;

public class ThemeStrategyDetailsInnerAdapter extends BaseQuickAdapter<ThemeStrategyDetailsBean.ContentBean.SpotBean,BaseViewHolder> {

    private Context mContext;

    public ThemeStrategyDetailsInnerAdapter(int layoutResId, @Nullable List<ThemeStrategyDetailsBean.ContentBean.SpotBean> data,Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeStrategyDetailsBean.ContentBean.SpotBean item) {
        helper.setText(R.id.tv_title, StringUtil.getEmptyString(item.getPoiName()));
        // Unlike the title, content reaches Html.fromHtml without getEmptyString, so getContent
        // must not be null here.
        helper.setText(R.id.tv_content, Html.fromHtml(item.getContent()));
        helper.setText(R.id.tv_poi_name, StringUtil.getEmptyString(item.getPoiName()));
        // This library's setVisible switches between VISIBLE and INVISIBLE, so the hidden label
        // keeps its space in the layout.
        helper.setVisible(R.id.fr_poi_name,!item.getPoiId().isEmpty() );
        LogUtil.e("convert--"+item.getPoiId());
        ImageView imageView = helper.getView(R.id.iv_cover);
        String pUrl = item.getPicture();
        // This is the picture URL last loaded into this recycled view; if it matches the new one,
        // the image is already in place.
        String tag = (String) imageView.getTag(R.id.iv_cover);
        if (!pUrl.equals(tag)) {
            imageView.setTag(R.id.iv_cover, null);
            ImageLoaderUtils.loadImage(mContext, UrlUtils.appendImageUrl(pUrl), imageView);
            imageView.setTag(R.id.iv_cover, pUrl);
        }
        // The listener is replaced on every bind, so a tap uses this item's poi id.
        imageView.setOnClickListener(v -> {
            String poiId = item.getPoiId();
            if (!TextUtils.isEmpty(poiId)) {
                Intent intent = new Intent(mContext, PoiDetailActivity.class).putExtra("poiId", poiId);
                mContext.startActivity(intent);
            }
        });
    }
}
