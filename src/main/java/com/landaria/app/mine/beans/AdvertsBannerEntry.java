/*
 * Wraps one AdvertsData item as a banner page: onCreateView inflates the item layout and loads the
 * item's picture into its ImageView, and getValue hands the same data back. Title and subtitle are
 * always null.
 */
package com.landaria.app.mine.beans;

import com.kelin.banner.BannerEntry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landaria.app.R;
import com.landaria.app.util.ImageLoaderUtils;

/**
 * 通用banner 控件
 */
public class AdvertsBannerEntry implements BannerEntry<AdvertsData> {
    /**
     * Set once in the constructor and read by getImgUrl and getValue; a null here makes
     * onCreateView fail when it asks for the picture.
     */
    private AdvertsData mBannerPage;

    /**
     * 构造方法
     */
    public AdvertsBannerEntry(AdvertsData data) {
        mBannerPage = data;
    }

    @NonNull
    @Override
    public View onCreateView(ViewGroup container) {
        //这里创建PageView，如果喜欢，在PageView控件外套一层圆角布局也可以
        View pageView = LayoutInflater.from(container.getContext()).inflate(R.layout
                .item_advert_banner_layout, null);
        /**设置控件*/
        ImageView imageView = pageView.findViewById(R.id.iv_itemView);
        // The picture address is read from the data again for every view created, and loading uses
        // the container's context.
        ImageLoaderUtils.loadImage(container.getContext(), getImgUrl(), imageView);
        return pageView;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return null;
    }

    private String getImgUrl() {
        return mBannerPage.getPicture();
    }

    @Nullable
    @Override
    public CharSequence getSubTitle() {
        return null;
    }

    @Nullable
    @Override
    public AdvertsData getValue() {
        return mBannerPage;
    }

    @Override
    public boolean same(BannerEntry anotherEntry) {
        // Always false, so no two entries are reported as the same, even when they wrap the same
        // data.
        return false;
    }
}
