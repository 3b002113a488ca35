/*
 * Shows a list of picture addresses, loading each string into the row's image view through
 * ImageLoaderUtils.
 */
package com.landaria.app.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.util.ImageLoaderUtils;

import java.util.List;

/**
 * 商品详情图片列表
 */
public class ProductDetailPicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    List<String> data;
    private Context context;

    public ProductDetailPicturesAdapter( @Nullable List<String> data, Context context) {
        super(R.layout.item_product_detail_imgs_layout, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The item string is passed unchanged, with no expansion of relative addresses.
        ImageLoaderUtils.loadImage(context, item, imageView);
    }
}
