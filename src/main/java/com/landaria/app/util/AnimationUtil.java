/*
 * Plays view animations that slide views in from the bottom or top, slide one out downward, scale
 * in while sliding, and turn a view once around the X axis. One shared instance is reached through
 * with(); it holds no state, so each method acts only on the view passed in. Every method except
 * rotationX goes through start(), which sets the duration and replaces any animation running on
 * the view.
 */
package com.landaria.app.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 视图动画：上下移入移出、翻转、放大
 */
public class AnimationUtil {

    private static final AnimationUtil INSTANCE = new AnimationUtil();

    public static AnimationUtil with() {
        return INSTANCE;
    }

    private void start(View view, Animation animation, long duration) {
        animation.setDuration(duration);
        // Clearing first stops a running animation so the new one begins from its own start
        // values.
        view.clearAnimation();
        view.startAnimation(animation);
    }

    /**
     * 从下方移到原位置
     */
    public void bottomMoveToViewLocation(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        // Y moves from one view height below (1 relative to self) back to the view's place; the
        // view is made visible first so the slide can be seen.
        start(view, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0), duration);
    }

    /**
     * 从原位置移到下方并隐藏
     */
    public void moveToViewBottom(View view, long duration) {
        start(view, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1), duration);
        // The view becomes GONE straight after the animation starts, not when it ends; no listener
        // waits for the end.
        view.setVisibility(View.GONE);
    }

    /**
     * 从下方（父容器高度的一半）移入
     */
    public void bottomNewMoveToViewLocation(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        // The start is half the parent's height below, so the distance depends on the parent: a
        // 1000 px parent gives a 500 px slide whatever the view's own height.
        start(view, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0), duration);
    }

    /**
     * 从上方移入
     */
    public void topNewMoveToViewLocation(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        // The slide starts one view height above the view's place (-1 relative to self).
        start(view, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0), duration);
    }

    /**
     * 从上方由小变大移入
     */
    public void topToBottomBigger(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        // Passing true makes the scale and the slide share one interpolator, and both run together
        // over the same duration.
        AnimationSet set = new AnimationSet(true);
        // The view grows from half to full size around its centre while it slides down from one
        // view height above.
        set.addAnimation(new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0));
        start(view, set, duration);
    }

    /**
     * 绕 X 轴翻转一周
     */
    public void rotationX(View view) {
        // Unlike the others, this uses a property animator with a fixed 500 ms and skips start();
        // rotationX is left at 360, which looks the same as 0.
        ObjectAnimator.ofFloat(view, "rotationX", 0f, 360f).setDuration(500).start();
    }
}
