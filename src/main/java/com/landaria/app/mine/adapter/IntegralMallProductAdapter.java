/*
 * Binds each goods item to a product cell. The cell shows the item's name, its score as the price
 * text, and its surface picture loaded through ImageLoaderUtils.
 */
package com.landaria.app.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.mine.beans.GoodsDetails;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.StringUtil;

import java.util.List;

/**
 * 积分商城adapter
 */
public class IntegralMallProductAdapter extends BaseQuickAdapter<GoodsDetails, BaseViewHolder> {

    /**
     * Used here only for image loading.
     */
    private Context context;
    /**
     * Refers to the same list that is passed to the base adapter.
     */
    List<GoodsDetails> data;

    public IntegralMallProductAdapter(@Nullable List<GoodsDetails> data, Context context) {
        super(R.layout.item_integral_mall_layout, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetails item) {
        helper.setText(R.id.tv_product_name, StringUtil.getEmptyString(item.getName()));
        // The score is formatted with String.valueOf, so a score of 120 shows as "120".
        helper.setText(R.id.tv_product_price, String.valueOf(item.getScore()));
        int adapterPosition = helper.getAdapterPosition();
        ImageView imageView = helper.getView(R.id.iv_product_surface);
        ImageLoaderUtils.loadImage(context, item.getSurfacePicture(), imageView);
    }
}
