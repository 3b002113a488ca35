/*
 * Supplies one banner page to the kelin banner library. Its onCreateView inflates a layout showing
 * a rounded-corner image, a title and an optional recommend label, and its same method tells
 * whether another entry shows the same content.
 */
package com.landaria.app.destination.ugc.beans;

import com.kelin.banner.BannerEntry;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landaria.app.R;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.RoundedCornersTransformation;

public class ImageBannerEntry implements BannerEntry<String> {
    private String title;
    private String imgUrl;
    private String bId;
    private boolean isRecommend;

    public ImageBannerEntry(String title, String imgUrl, String id, boolean isRecommend) {
        this.title = title;
        this.bId = id;
        this.imgUrl = imgUrl;
        this.isRecommend = isRecommend;
    }

    @Override
    @NonNull
    public View onCreateView(ViewGroup container) {
        // attachToRoot is false, so the inflater returns the item view without adding it to the
        // container.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_banner_item, container, false);
        ImageView imageView = itemView.findViewById(R.id.iv_image);
        TextView titleTextView = itemView.findViewById(R.id.tv_title);

        TextView sign = itemView.findViewById(R.id.iv_label);

        // GONE rather than INVISIBLE, so an item that is not recommended leaves no space for the
        // label.
        sign.setVisibility(isRecommend ? View.VISIBLE : View.GONE);



        // Rounds all four corners of the image loaded from imgUrl.
        ImageLoaderUtils.loadRoundCornerImage(container.getContext(), imgUrl,  imageView, RoundedCornersTransformation.CornerType.ALL);
        titleTextView.setText(title);
        return itemView;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    /**
     * Private, yet same can call it on the other entry because both are ImageBannerEntry
     * instances.
     */
    private String getImgUrl() {
        return imgUrl;
    }

    @Nullable
    @Override
    public CharSequence getSubTitle() {
        return null;
    }

    /**
     * Returns the title, so getValue and getTitle yield the same text.
     */
    @Override
    public String getValue() {
        return title;
    }

    /**
     * Two entries match only when both are ImageBannerEntry and have equal titles and image URLs.
     * The id and the recommend flag are not compared, so entries differing only in isRecommend
     * count as the same. TextUtils.equals treats two nulls as equal.
     */
    @Override
    public boolean same(BannerEntry newItem) {
        return newItem instanceof ImageBannerEntry
                && TextUtils.equals(title, newItem.getTitle())
                && TextUtils.equals(imgUrl, ((ImageBannerEntry) newItem).getImgUrl());
    }
}
