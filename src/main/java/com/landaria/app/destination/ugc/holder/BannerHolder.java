/*
 * Binds a list of image banner entries to the BannerView in the item_banner layout. The banner is
 * started once when the holder is created, and each bind replaces its entries.
 */
package com.landaria.app.destination.ugc.holder;

import android.view.View;

import com.kelin.banner.view.BannerView;
import com.kelin.recycleradapter.holder.ItemViewHolder;
import com.kelin.recycleradapter.holder.ItemLayout;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ImageBannerEntry;

import java.util.List;

@ItemLayout(R.layout.item_banner)
public class BannerHolder extends ItemViewHolder<List<ImageBannerEntry>> {

    private final BannerView mBanner;

    protected BannerHolder(View itemView) {
        super(itemView);
        mBanner = getView(R.id.banner);
        // Started here, not on each bind, so rebinding only swaps the entries of a banner that is
        // already running.
        mBanner.start();
    }

    @Override
    public void onBindData(int i, List<ImageBannerEntry> imageBannerEntries) {
        mBanner.setEntries(imageBannerEntries);
    }

    @Override
    public int[] onGetNeedListenerChildViewIds() {
        return new int[]{R.id.banner};
    }
}
