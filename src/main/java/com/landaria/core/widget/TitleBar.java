/*
 * Builds the bar's children in code rather than from a layout: a left back icon, a centred title,
 * a right row holding two extra icons, a main icon and a text, and a shade line. Each right item
 * starts hidden and becomes visible when its setter is called, and refresh hides them again. The
 * many setter aliases all end in the same few methods, and the color setters take resource ids,
 * not color values.
 */
package com.landaria.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landaria.app.R;
import com.landaria.core.definition.JConsumer;

/**
 * The title bar BaseMVPActivity puts above every screen: back button on the left (finishes the
 * activity unless replaced), title in the middle, an optional text or icons on the right and a
 * thin shade line at the bottom.
 */
public class TitleBar extends RelativeLayout {

    private ImageView ivLeft;
    private TextView tvTitle;
    private LinearLayout llRight;
    private TextView tvRight;
    private ImageView ivRight;
    private ImageView ivRight1;
    private ImageView ivRight2;
    private View vShade;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setBackgroundColor(Color.WHITE);
        // 48dp is also the height onMeasure forces when the parent does not give an exact one.
        setMinimumHeight(dp(48));

        ivLeft = new ImageView(context);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        ivLeft.setImageResource(R.drawable.abc_ic_ab_back_material);
        // The default arrow is tinted black; setLeftIcon clears this tint.
        ivLeft.setColorFilter(Color.BLACK);
        ivLeft.setOnClickListener(v -> {
            // Goes through onBackPressed, so the activity's own back handling decides; outside an
            // Activity context a click does nothing.
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        LayoutParams leftParams = new LayoutParams(dp(48), dp(48));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(ivLeft, leftParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // Centred on the whole bar, not on the space between the left and right items.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        llRight = new LinearLayout(context);
        llRight.setOrientation(LinearLayout.HORIZONTAL);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(llRight, rightParams);

        // Created in this order, the right row reads ivRight2, ivRight1, ivRight, then tvRight at
        // the far right. newRightImage adds to llRight, so the row must exist first.
        ivRight2 = newRightImage(context);
        ivRight1 = newRightImage(context);
        ivRight = newRightImage(context);
        tvRight = new TextView(context);
        tvRight.setTextColor(Color.BLACK);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(dp(12), 0, dp(12), 0);
        tvRight.setVisibility(GONE);
        llRight.addView(tvRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(48)));

        vShade = new View(context);
        vShade.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // A height of 1 is raw pixels, not dp, so the line stays one pixel thick at any density.
        LayoutParams shadeParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        shadeParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(vShade, shadeParams);
    }

    /**
     * Unless given an exact height, the bar is as tall as its minimum height: a RelativeLayout
     * whose children align to its bottom would otherwise take all the height offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, an AT_MOST 800 px spec becomes EXACTLY the minimum height, 126 px at
            // density 2.625 unless setMinimumHeight changed it.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private ImageView newRightImage(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setVisibility(GONE);
        llRight.addView(imageView, new LinearLayout.LayoutParams(dp(44), dp(48)));
        return imageView;
    }

    private int dp(float value) {
        // The cast truncates: at density 2.625, 44dp gives 115.5 and becomes 115 px, while 48dp
        // gives exactly 126.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int titleRes) {
        tvTitle.setText(titleRes);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    public void titleProperty(String title) {
        setTitle(title);
    }

    public void setLeftIcon(int resId) {
        ivLeft.setImageResource(resId);
        // Removes the black tint so a custom icon keeps its own colours.
        ivLeft.clearColorFilter();
    }

    public void setIconResource(int resId) {
        setLeftIcon(resId);
    }

    public void setLeftImageResource(int resId) {
        setLeftIcon(resId);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        // Setting the text also shows it; showRightText shows it without changing the text.
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightTextColor(int colorRes) {
        // colorRes must be a color resource id, because it is resolved through ContextCompat.
        tvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void showRightText() {
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public void setRightVisible(boolean visible) {
        // Hides or shows the whole right row at once, whatever each item's own visibility.
        llRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightClickListener(OnClickListener listener) {
        // Only the text and the main icon share this listener; ivRight1 and ivRight2 use
        // onRight1ImageClick and onRight2ImageClick.
        tvRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
    }

    public void setOnRightClickListener(JConsumer<View> consumer) {
        // Adapts the JConsumer to an OnClickListener by method reference.
        setRightClickListener(consumer::accept);
    }

    public void setRight1ImageResource(int resId) {
        ivRight1.setImageResource(resId);
        ivRight1.setVisibility(VISIBLE);
    }

    public void setRight2ImageResource(int resId) {
        ivRight2.setImageResource(resId);
        ivRight2.setVisibility(VISIBLE);
    }

    public void onRight1ImageClick(JConsumer<View> consumer) {
        ivRight1.setOnClickListener(consumer::accept);
    }

    public void onRight2ImageClick(JConsumer<View> consumer) {
        ivRight2.setOnClickListener(consumer::accept);
    }

    public void setBgColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hideBottomShade() {
        vShade.setVisibility(GONE);
    }

    /**
     * Back to the plain bar: title only, no right items, shade shown.
     */
    public void refresh() {
        // Title, left icon, background and click listeners are not reset; only visibility changes.
        tvRight.setVisibility(GONE);
        ivRight.setVisibility(GONE);
        ivRight1.setVisibility(GONE);
        ivRight2.setVisibility(GONE);
        // Shown again in case setRightVisible(false) hid the row.
        llRight.setVisibility(VISIBLE);
        vShade.setVisibility(VISIBLE);
    }
}
