/*
 * Drives a 0-to-1 progress animation on the platform ValueAnimator and forwards its lifecycle to
 * an AnimationListener. The constructor registers this object as both lifecycle and update
 * listener of one reusable animator, so start and cancel only set the duration or toggle it. Each
 * frame passes the animated fraction to onUpdate, and both ending and cancelling are reported as
 * onEnd.
 */
package com.isseiaoki.simplecropview.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

@TargetApi(14)
public class FloatAnimator implements AnimationDriver, Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener {

    private ValueAnimator animator;
    /**
     * Default listener with empty callbacks, so the animator callbacks can call it without null
     * checks before setListener runs.
     */
    private AnimationListener listener = new AnimationListener() {

        @Override
        public void onStart() {
            // no-op
        }

        @Override public void onUpdate(float deltaScale) {
            // no-op
        }

        @Override public void onEnd() {
            // no-op
        }
    };

    public FloatAnimator(Interpolator interpolator) {
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setInterpolator(interpolator);
    }

    @Override
    public void start(long duration) {
        // Negative durations fall back to 150 ms; zero is passed through unchanged.
        if (duration >= 0) {
            animator.setDuration(duration);
        } else {
            animator.setDuration(150);
        }
        animator.start();
    }

    @Override public void cancel() {
        animator.cancel();
    }

    @Override public void setListener(AnimationListener listener) {
        // A null listener is ignored and the previous one is kept.
        if(listener != null) {
            this.listener = listener;
        }
    }

    @Override public void onAnimationStart(Animator animator) {
        listener.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        listener.onEnd();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancellation is reported through onEnd, since the listener has no separate cancel
        // callback.
        listener.onEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // no-op
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Sends the interpolated fraction; with ofFloat(0, 1) it matches the animated value.
        listener.onUpdate(valueAnimator.getAnimatedFraction());
    }
}
