/*
 * Fills each spot row of an itinerary section. The POI name appears as the title and inside a name
 * frame that is hidden when the name is empty, and the content is rendered from HTML. The picture
 * is loaded through ImageLoaderUtils only when its URL differs from the one tagged on the
 * ImageView. Tapping the picture opens PoiDetailActivity for the spot's poiId when it has one.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;

import java.util.List;

public class RecommenedPlayDetailsInnerAdapter extends BaseQuickAdapter<RecommenPlayDetailsBean.ContentBean.SpotBean, BaseViewHolder> {
    private Context mContext;
    private HttpService httpService;

    public RecommenedPlayDetailsInnerAdapter(int layoutResId, @Nullable List<RecommenPlayDetailsBean.ContentBean.SpotBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        if (httpService == null) {
            httpService = new HttpService(context);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommenPlayDetailsBean.ContentBean.SpotBean item) {
        helper.setText(R.id.tv_title, StringUtil.getEmptyString(item.getPoiName()));
        helper.setText(R.id.tv_poi_name, StringUtil.getEmptyString(item.getPoiName()));
        LogUtil.e("item.getContent()----" + item.getContent());
        // The name frame is hidden when the name is null or empty.
        helper.setVisible(R.id.fr_poi_name, !TextUtils.isEmpty(item.getPoiName()));
        // getContent must be non-null for trim; whitespace-only content such as "   " renders as
        // empty text, otherwise the untrimmed content is parsed.
        helper.setText(R.id.tv_content, Html.fromHtml(!TextUtils.isEmpty(item.getContent().trim()) ? item.getContent() : ""));

        // the URL is kept as tag so an unchanged image is not loaded again
        ImageView imageView = helper.getView(R.id.iv_head);
        // Must be non-null, since equals is called on it; the raw value is what the tag stores.
        String pUrl = item.getPicture();
        String oldUrl = (String) imageView.getTag(R.id.iv_head);
        if (!pUrl.equals(oldUrl)) {
            imageView.setTag(R.id.iv_head, null);
            ImageLoaderUtils.loadImage(mContext, UrlUtils.appendImageUrl(pUrl), imageView);
            imageView.setTag(R.id.iv_head, pUrl);
        }

        // Set again on every convert, so a recycled view always opens the spot it currently shows.
        imageView.setOnClickListener((v) -> {
            String poiId = item.getPoiId();
            // A null or empty poiId leaves the tap with no effect.
            if (!TextUtils.isEmpty(poiId)) {
                LogUtils.d("poiId----" + poiId);
                Intent intent = new Intent(mContext, PoiDetailActivity.class);
                intent.putExtra("poiId", poiId);
                // No FLAG_ACTIVITY_NEW_TASK is added here, so the context passed to the
                // constructor should be an Activity.
                mContext.startActivity(intent);
            }
        });
    }
}
