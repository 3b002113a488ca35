/*
 * Detects the soft keyboard showing and hiding by checking the window's visible height on every
 * global layout. The first layout records a baseline. After that, a change of more than 200 px
 * fires keyBoardShow or keyBoardHide with the size of the change and moves the baseline to the new
 * height.
 */
package com.landaria.app.tools.speech.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the activity's visible height: a shrink of more than 200 px is the soft keyboard showing,
 * a growth of as much is it hiding.
 */
public class SoftKeyBoardListener {
    /**
     * 0 means no baseline yet; the field holds the height last acted on, not the full screen
     * height.
     */
    private int rootViewVisibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new instance is not returned; the layout listener registered in the constructor
        // keeps it alive.
        new SoftKeyBoardListener(activity, listener);
    }

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
            } else if (rootViewVisibleHeight - visibleHeight > 200) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }
}
