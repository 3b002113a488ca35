// Stand-in for kelin Banner (com.kelin.banner) BannerEntry: one page of a BannerView, which makes its own view.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<V> {
    View onCreateView(ViewGroup parent);

    CharSequence getTitle();

    CharSequence getSubTitle();

    V getValue();

    boolean same(BannerEntry newEntry);
}
