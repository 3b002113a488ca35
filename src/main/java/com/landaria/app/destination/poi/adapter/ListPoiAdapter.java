/*
 * Binds POI beans through BaseQuickAdapter's convert method. Each row shows the name, the English
 * name and the picture, adds a click that opens the POI detail screen by id, and builds a row of
 * at most two tag chips.
 */
package com.landaria.app.destination.poi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.PoiTag;
import com.landaria.app.util.ImageLoaderUtils;

import java.util.List;

public class ListPoiAdapter extends BaseQuickAdapter<PoiDetailsBean, BaseViewHolder> {

    private Context context;

    public ListPoiAdapter(@Nullable List<PoiDetailsBean> data, Context context) {
        super(R.layout.item_attractions_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PoiDetailsBean item) {
        helper.setText(R.id.tv_hot, item.getName());
        helper.setText(R.id.tv_hot2, item.getNameEn());
        // The image is loaded with the row view's own context, while the click handler below uses
        // the context passed to the constructor.
        ImageLoaderUtils.loadImage(helper.itemView.getContext(), item.getPicture(), (ImageView) helper.getView(R.id.iv_hot));
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            intent.putExtra("poiId", item.getId());
            context.startActivity(intent);
        });
        // Caps the tag chips at two: five tags give j = 2, one tag gives j = 1, and an empty list
        // gives 0, which leaves the row blank.
        int j = 2;
        List<PoiTag> tag = item.getTags();
        // With no tag list, the tag row is emptied and binding stops here.
        if (tag == null) {
            ((LinearLayout) helper.getView(R.id.ll_tag)).removeAllViews();
            return;
        }
        if (tag.size() < 2) {
            j = tag.size();
        }
        LinearLayout llTag = helper.getView(R.id.ll_tag);
        // Rows are recycled, so chips from the previous item are removed before new ones are
        // added.
        llTag.removeAllViews();
        for (int i = 0; i < j; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item3, null);
            TextView tv = view.findViewById(R.id.tv_tag);
            tv.setText(tag.get(i).getName());
            llTag.addView(view);
        }
    }


}
