/*
 * Describes one banner page for the com.kelin.banner library: a title, an image URL, an id and a
 * recommend flag. onCreateView inflates layout_banner_item each time, shows the recommend label
 * only when the flag is set, loads the image with Glide and sets the title.
 */
package com.landaria.app.destination.ugc.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kelin.banner.BannerEntry;
import com.landaria.app.R;

public class ImageBannerEntry implements BannerEntry<String> {
    private String title;
    private String imgUrl;
    private String bId;
    private boolean isRecommend;

    /**
     * Argument order is title, image URL, id, flag; the fields are assigned in a different order,
     * but each goes to its own field.
     */
    public ImageBannerEntry(String title, String imgUrl, String bId,boolean isRecommend) {
        this.title = title;
        this.bId = bId;
        this.imgUrl = imgUrl;
        this.isRecommend = isRecommend;
    }

    @NonNull
    @Override
    public View onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item, parent, false);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView ivText = view.findViewById(R.id.iv_label);
        // 是否推荐为true，显示推荐标志
        if (isRecommend){
            ivText.setVisibility(View.VISIBLE);
        }else {
            ivText.setVisibility(View.GONE);
        }
        Glide.with(parent.getContext()).load(imgUrl).into(ivImage);
        tvTitle.setText(title);
        return view;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Nullable
    @Override
    public CharSequence getSubTitle() {
        return null;
    }

    private String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String getValue() {
        // Returns the title, not the URL or bId.
        return title;
    }

    @Override
    public boolean same(BannerEntry entry) {
        // Equality uses only title and image URL, so two entries differing only in bId or
        // isRecommend count as the same.
        return entry instanceof ImageBannerEntry &&
                TextUtils.equals(title, entry.getTitle()) &&
                TextUtils.equals(imgUrl, ((ImageBannerEntry) entry).getImgUrl());
    }
}
