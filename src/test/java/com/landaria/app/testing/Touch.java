package com.landaria.app.testing;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A user's finger: it can only touch what shows. The view must be laid out on the screen with a
 * size, and the touch goes to its window at the middle of the view's visible part, so whatever
 * stands there on screen gets it, as on the phone.
 */
public final class Touch {
    private Touch() {
    }

    /** Taps the view where it shows. */
    public static void tap(View view) {
        float[] at = middle(view);
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        frame();
    }

    /** Runs the click the view posted; a frame first, as a pending layout holds the main thread's other messages until one runs. */
    private static void frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /**
     * Holds a finger on the view for two seconds, then lifts it. The app may time the press by the
     * wall clock or by the main looper's, so both move on.
     */
    public static void hold(View view) {
        float[] at = middle(view);
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        frame();
    }

    /** The middle of the view's visible part in its window; fails when the view can't be seen there. */
    private static float[] middle(View view) {
        frame(); // so that a view just shown is laid out
        View window = view.getRootView();
        Rect shown = new Rect();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError(name + " does not show (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        if (!shown.intersect(0, 0, window.getWidth(), window.getHeight())) {
            throw new AssertionError(name + " is off the screen at " + shown);
        }
        return new float[]{shown.exactCenterX(), shown.exactCenterY()};
    }
}
