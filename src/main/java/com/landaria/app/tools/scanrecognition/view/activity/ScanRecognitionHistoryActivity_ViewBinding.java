/*
 * Connects the two title-bar views of ScanRecognitionHistoryActivity to its viewClick handler and
 * removes those connections on unbind. The one-argument constructor binds against the activity's
 * window decor view. The two-argument constructor looks up each view by id, keeps it in a field
 * and installs a debouncing click listener on it. unbind may run only once: it clears the target,
 * then detaches and drops both views.
 */
package com.landaria.app.tools.scanrecognition.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * 此类用于:界面绑定类
 */
public final class ScanRecognitionHistoryActivity_ViewBinding implements Unbinder {
    private ScanRecognitionHistoryActivity target;
    private View viewTitleBarLeft;
    private View viewTitleBarRight;

    @UiThread
    public ScanRecognitionHistoryActivity_ViewBinding(ScanRecognitionHistoryActivity target) {
        // The decor view is the root of the whole window, so both ids are searched across the
        // activity's full layout.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public ScanRecognitionHistoryActivity_ViewBinding(
            final ScanRecognitionHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_bar_left, "method 'viewClick'");
        this.viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_top_bar_right, "method 'viewClick'");
        this.viewTitleBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws instead of touching views that were
        // already released.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.viewTitleBarLeft.setOnClickListener(null);
        this.viewTitleBarLeft = null;
        this.viewTitleBarRight.setOnClickListener(null);
        this.viewTitleBarRight = null;
    }
}
