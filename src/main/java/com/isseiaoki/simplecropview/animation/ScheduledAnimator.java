/*
 * Runs the same listener protocol on a timer instead of a ValueAnimator. start records the start
 * time and schedules frameRunnable on a new single-thread executor about every 33 ms. Each tick
 * compares elapsed time with the duration, feeds interpolated progress to onUpdate, and once
 * elapsed exceeds the duration clears running, calls onEnd and shuts the executor down. The
 * callbacks run on the executor's thread, not on the caller's.
 */
package com.isseiaoki.simplecropview.animation;

import android.os.SystemClock;
import android.view.animation.Interpolator;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledAnimator implements AnimationDriver {

    /**
     * 1000 / 30 = 33.33, rounded to 33 ms, about 30 frames per second.
     */
    private static final int FRAME_DELAY = Math.round(1000.0f / 30.0f);

    private Interpolator interpolator;
    ScheduledExecutorService executor;
    boolean running;
    long startTime;
    long duration;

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

    public ScheduledAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            final long ct = SystemClock.uptimeMillis();
            final long diff = ct - startTime;
            if (diff > duration) {
                running = false;
                listener.onEnd();
                executor.shutdown();
                return;
            }
            // Example: duration 300 and diff 150 give progress 0.5; duration 0 yields 1.0 directly
            // instead of dividing by zero.
            final float progress = duration > 0 ? diff / (float) duration : 1.0f;
            final float interpolation = interpolator.getInterpolation(progress);
            // Clamped because some interpolators overshoot past 1.
            listener.onUpdate(Math.min(interpolation, 1.0f));
        }
    };

    @Override
    public void start(long duration) {
        if (duration >= 0) {
            this.duration = duration;
        } else {
            this.duration = 150;
        }
        listener.onStart();

        startTime = SystemClock.uptimeMillis();
        // The previous run's executor is shut down so two frame loops never feed the same
        // listener.
        if (executor != null) {
            executor.shutdown();
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleAtFixedRate(frameRunnable, 0, FRAME_DELAY, TimeUnit.MILLISECONDS);
    }

    @Override public void cancel() {
        // Shutting down stops further frames, so onEnd is sent here because the end branch in
        // frameRunnable will not run.
        executor.shutdown();
        listener.onEnd();
    }

    @Override public void setListener(AnimationListener listener) {
        if(listener != null) {
            this.listener = listener;
        }
    }
}
