/*
 * A ViewLoader whose view is a full-size FrameLayout holding one centred grey text label. It can
 * serve as a custom state view, for example through ELoad.Builder.setEmptyView(ViewLoader).
 */
package com.landaria.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landaria.app.util.controller.ViewLoader;

public class EmptyLoad extends ViewLoader {

    public EmptyLoad(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected View createView() {
        FrameLayout layout = new FrameLayout(getContext());
        // These params only fix the size until a parent adds the view with params of its own, as
        // ELoad does.
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        // The text fills the frame, is centred by gravity and is set to 16 scaled pixels.
        TextView progressBar = new TextView(getContext());
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar.setGravity(Gravity.CENTER);
        progressBar.setTextColor(Color.GRAY);
        progressBar.setTextSize(16);
        progressBar.setText("自定义界面");
        layout.addView(progressBar);
        return layout;
    }
}
