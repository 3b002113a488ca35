// Stand-in for kelin Banner (com.kelin.banner) view.BannerHelper: holds the page-change listener type.
package com.kelin.banner.view;

import com.kelin.banner.BannerEntry;

public class BannerHelper {
    public interface OnPageChangedListener {
        default void onPageSelected(BannerEntry entry, int index) {
        }

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);
    }
}
