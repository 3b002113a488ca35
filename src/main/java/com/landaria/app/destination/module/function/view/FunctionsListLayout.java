/*
 * Shows a caller-supplied list of views as swipeable ViewPager pages, followed by a row of dot
 * indicators. initView creates one dot per page, with the first dot selected. It wraps the views
 * in a FunctionsAdapter. A page-change listener then repaints the dots so that only the dot at the
 * selected index uses dot_1. The dot row is added only when there is more than one page.
 */
package com.landaria.app.destination.module.function.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landaria.app.R;
import com.landaria.app.destination.module.function.controller.FunctionsAdapter;

import java.util.List;

public class FunctionsListLayout extends LinearLayout {
    Context context;
    /**
     * The same list the pager's adapter pages through; set by initView.
     */
    List<View> list;

    public FunctionsListLayout(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public FunctionsListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Call once with the page views; each call appends another pager.
     */
    public void initView(List<View> list) {
        this.list = list;

        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(context);
            // dot_1 marks the current page and dot_2 every other page; page 0 starts out selected.
            if (i == 0) {
                imageView.setImageResource(R.mipmap.dot_1);
            } else {
                imageView.setImageResource(R.mipmap.dot_2);
            }

            // Each dot is 15 px high at its own width, with a 30 px left margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 15);
            layoutParams.leftMargin = 30;
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addView(imageView);
        }
        // The row width is (pages + 2) * 30 px; for example, 3 pages give 150 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((list.size() + 2) * 30, 30);
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 10;
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(layoutParams);

        ViewPager viewPager = new ViewPager(context);
        viewPager.setAdapter(new FunctionsAdapter(context, list));
        // Of the three callbacks, only onPageSelected does anything.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Repaints every dot rather than just the old and new ones, so the previous index
                // never has to be stored. The cast holds because the row contains only the
                // ImageViews added above.
                for (int j = 0; j < linearLayout.getChildCount(); j++) {
                    ImageView childAt = (ImageView) linearLayout.getChildAt(j);
                    if (j == position) {
                        childAt.setImageResource(R.mipmap.dot_1);
                    } else {
                        childAt.setImageResource(R.mipmap.dot_2);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager fills the width at a fixed height of 270 px, with a 60 px left margin.
        LinearLayout.LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, 270);
        layoutParams1.leftMargin = 60;
        layoutParams1.gravity = Gravity.CENTER;
        viewPager.setLayoutParams(layoutParams1);

        addView(viewPager);
        // With one page or none, an indicator row would show nothing useful, so it is left out.
        if (list.size() > 1) {
            addView(linearLayout);
        }
    }
}
