/*
 * Shows a list of prepared page views in a horizontal ViewPager, followed by a row of dot images.
 * initView builds both. The pager's page listener gives dot_1 to the dot whose index equals the
 * selected position and dot_2 to every other dot. All sizes here are raw pixels, not dp.
 */
package com.landaria.app.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.landaria.app.R;
import com.landaria.app.destination.module.function.controller.FunctionsAdapter;

import java.util.List;

public class FunctionsListLayout extends LinearLayout {
    Context context;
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
     * Each call appends a new pager and, when there is more than one page, a new dot row; nothing
     * added by an earlier call is removed.
     */
    public void initView(List<View> list) {
        this.list =  list;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(HORIZONTAL);

        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(context);
            if (i == 0) {
                imageView.setImageResource(R.mipmap.dot_1);
            } else {
                imageView.setImageResource(R.mipmap.dot_2);
            }
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 15);
            param.leftMargin = 30;
            param.gravity = Gravity.CENTER;
            imageView.setLayoutParams(param);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addView(imageView);
        }

        // The row width leaves room for two extra dots: 3 pages give (3 + 2) × 30 = 150 px wide,
        // 30 px high.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((list.size()  + 2) * 30, 30);
        param.leftMargin = 10;
        param.rightMargin = 10;
        param.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(param);

        ViewPager viewPager = new ViewPager(context);
        FunctionsAdapter functionsAdapter = new FunctionsAdapter(context, list);
        viewPager.setAdapter(functionsAdapter);
        viewPager.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions index the dots directly, so this relies on pages matching list one to
                // one; a position past the last dot leaves every dot as dot_2.
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    ImageView iv = (ImageView) linearLayout.getChildAt(i);
                    if (i == position) {
                        iv.setImageResource(R.mipmap.dot_1);
                    } else {
                        iv.setImageResource(R.mipmap.dot_2);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 270);
        param2.leftMargin = 60;
        param2.gravity = Gravity.CENTER;
        viewPager.setLayoutParams(param2);
        addView(viewPager);
        // A single page gets no indicator, although its dot view was still built above.
        if (list.size() > 1) {
            addView(linearLayout);
        }
    }
}
