/*
 * A small red rounded text badge that shows a count and attaches to the top-right corner of
 * another view. setTargetView places it in a FrameLayout with the target, and wraps the target in
 * a new FrameLayout when its parent is not one. setBadgeMargin adjusts the badge's offset there.
 * The FrameLayout layout params set in the constructor carry the END|TOP gravity that puts the
 * badge in the corner.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字角标：挂在目标视图的右上角（目标视图外包一层 FrameLayout）
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int pad = dp(4);
        setPadding(pad, 0, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#EB5757"));
        bg.setCornerRadius(dp(8));
        setBackground(bg);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 3 dp at density 1.5 is 4.5, which becomes 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setBadgeCount(int count) {
        // Counts above 99 show as "99+", e.g. 120; other values are shown as they are.
        setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * 角标相对目标视图右上角的外边距（dp）
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        // The cast relies on the params still being the FrameLayout ones from the constructor,
        // which addView keeps.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(dp(left), dp(top), dp(right), dp(bottom));
        setLayoutParams(params);
    }

    /**
     * 挂到目标视图上（已挂在别处时先移除）
     */
    public void setTargetView(View target) {
        // A view can have only one parent, so the badge is detached first; otherwise addView would
        // throw.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // When the target has no parent, neither branch runs and the badge stays detached.
        ViewParent parent = target.getParent();
        // Inside an existing FrameLayout the badge is added last, so it draws above the target. A
        // second call for the same target lands here, since the wrapper is then its parent.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            // The wrapper takes the target's index and layout params so it fills the target's old
            // place in the parent.
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            group.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            // Lets the badge draw outside the wrapper, e.g. with negative margins.
            container.setClipChildren(false);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(this);
            group.addView(container, index, targetParams);
        }
    }
}
