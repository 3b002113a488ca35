/*
 * Small view animations for the AR camera screen: a bounce-scale pop when a view comes into the
 * visible area, and short translation moves. The two appear methods keep a boolean in a view tag
 * as a per-view flag, so the pop plays once each time a view enters view and is re-armed when it
 * leaves. animStart with a listener keeps its AnimatorSet in a field so onDestory can cancel it;
 * the overload without a listener starts animators that nothing holds.
 */
package com.landaria.app.tools.newarcamera.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.landaria.app.R;
import com.landaria.core.mvp.view.BaseMVPActivity;

public class AnimUtils {
    private ObjectAnimator animator;
    private AnimatorSet animatorSet;

    /**
     * 根据控件的位置相应 控件的缩放
     */
    public void animAppearStart(Context context, View v) {

        // The context is cast to BaseMVPActivity to reach its window manager, so passing any other
        // Context throws ClassCastException.
        Point point = new Point();
        ((BaseMVPActivity)context).getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;

        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        v.getLocationInWindow(location);

        // getLocalVisibleRect returns true when any part of the view is visible and writes the
        // visible part into rect in the view's own coordinates.
        if (v.getLocalVisibleRect(rect)) {

            // The tag is null the first time a view is checked, so a newly seen view animates;
            // once it is true, repeated calls while the view stays visible do nothing until the
            // else branch sets it back to false.
            if (v.getTag(R.id.isInScreen) == null || ((boolean) v.getTag(R.id.isInScreen)) == false) {
                v.setTag(R.id.isInScreen, true);
                Log.e("CTAS_ANIM", "我在屏幕里面");

                // Scale runs 1 to 2 and back to 1 over 800 ms, with the bounce interpolator
                // applied across that whole path. The X and Y animators start separately but share
                // duration and interpolator, so they stay in step.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 2f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 2f, 1.0f);
                BounceInterpolator bounceInterpolator = new BounceInterpolator();
                scaleX.setDuration(800L);
                scaleX.setInterpolator(bounceInterpolator);
                scaleX.start();

                scaleY.setDuration(800L);
                scaleY.setInterpolator(bounceInterpolator);
                scaleY.start();
            }
        } else {
            // Re-arms the pop, so the next call that finds this view visible animates it again.
            v.setTag(R.id.isInScreen, false);

        }
    }

    /**
     * 根据控件的位置相应 控件的缩放
     */
    public void animGroupAppearStart(Context context, View v) {

        Point point = new Point();
        ((BaseMVPActivity)context).getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;

        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        v.getLocationInWindow(location);

        if (v.getLocalVisibleRect(rect)) {

            // Same check as animAppearStart but with the separate group_isInScreen tag, so one
            // view can carry independent flags for the two methods.
            if (v.getTag(R.id.group_isInScreen) == null || ((boolean) v.getTag(R.id.group_isInScreen)) == false) {
                v.setTag(R.id.group_isInScreen, true);
                Log.e("CTAS_ANIM", "我在屏幕里面");

                ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 2f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 2f, 1.0f);
                BounceInterpolator bounceInterpolator = new BounceInterpolator();
                scaleX.setDuration(800L);
                scaleX.setInterpolator(bounceInterpolator);
                scaleX.start();

                scaleY.setDuration(800L);
                scaleY.setInterpolator(bounceInterpolator);
                scaleY.start();
            }
        } else {
            v.setTag(R.id.group_isInScreen, false);

        }
    }


    /**
     * 执行动画
     */
    public void animStart(View v, float startX, float toX, float startY, float toY, AnimationState animationState) {

        // Moves the view by its translation properties from the start to the target values on both
        // axes at once, over 100 ms with deceleration.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", startX, toX);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "translationY", startY, toY);
        // Overwrites the field on each call, so onDestory can cancel only the most recently
        // started set.
        animatorSet = new AnimatorSet();
        animatorSet.play(animator).with(animator1);
        animatorSet.setDuration(100);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(animationState != null) {
                    animationState.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled move is reported through the same onAnimationEnd callback as a
                // finished one.
                if(animationState != null) {
                    animationState.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        animatorSet.setInterpolator(decelerateInterpolator);
        animatorSet.start();
    }


    /**
     * 执行动画
     */
    public void animStart(View v, float startX, float toX, float startY, float toY) {

        // Same movement as the other overload, but as two independent animators that are not
        // stored, so onDestory cannot cancel them and no end callback is given.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", startX, toX).setDuration(100);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "translationY", startY, toY).setDuration(100);

        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        animator.setInterpolator(decelerateInterpolator);
        animator1.setInterpolator(decelerateInterpolator);
        animator.start();
        animator1.start();
    }


    /**
     * Cancels the last AnimatorSet started by the listener form of animStart, and does nothing
     * when none was started.
     */
    public void onDestory() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (animator == null) {
            return;
        }
        animator.cancel();
    }

    /**
     * 动画结束
     */
    public interface AnimationState {
        /**
         * Only the one-argument form is called by this class; implementers must still provide the
         * no-argument form.
         */
        void onAnimationEnd(Animator animation);
        void onAnimationEnd();
    }
}
