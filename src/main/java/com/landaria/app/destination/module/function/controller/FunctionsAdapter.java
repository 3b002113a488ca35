/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page's key object is the View itself.
 * The view is added to the container when the pager instantiates its position and removed when the
 * pager destroys it.
 */
package com.landaria.app.destination.module.function.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FunctionsAdapter extends PagerAdapter {
    Context context;
    List<View> views;

    public FunctionsAdapter(Context context, List<View> views) {
        this.context = context;
        this.views = views;
    }


    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * 判断view是否可以用于显示
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A plain identity check is enough because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is added as is. A view can have only one parent, so destroyItem must remove it
        // before the same position is instantiated again.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }
}
