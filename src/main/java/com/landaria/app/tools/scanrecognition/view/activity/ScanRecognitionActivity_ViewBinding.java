/*
 * Connects each view listed in CLICK_IDS of a ScanRecognitionActivity to the activity's onClick,
 * in ButterKnife's Unbinder form. The constructor finds each id under the source view, stores it
 * in views at the same index, and gives it a debouncing listener that passes the clicked view on.
 * unbind removes every listener and drops the target, and it may run only once.
 */
package com.landaria.app.tools.scanrecognition.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

/**
 * 此类用于:界面绑定类（@OnClick 的各个按钮都交给 onClick）
 */
public final class ScanRecognitionActivity_ViewBinding implements Unbinder {
    /**
     * Every id here must exist in the layout, because findRequiredView throws when one is missing.
     */
    private static final int[] CLICK_IDS = {R.id.tv_close, R.id.iv_flash, R.id.iv_switch, R.id.btn_scanning,
            R.id.iv_rotation, R.id.iv_history, R.id.iv_photo, R.id.tv_cut, R.id.tv_cut_close, R.id.bt_cancel,
            R.id.bt_confirm};

    private ScanRecognitionActivity target;
    private final View[] views = new View[CLICK_IDS.length];

    @UiThread
    public ScanRecognitionActivity_ViewBinding(ScanRecognitionActivity target) {
        // The search starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanRecognitionActivity_ViewBinding(final ScanRecognitionActivity target, View source) {
        this.target = target;
        for (int i = 0; i < CLICK_IDS.length; i++) {
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
            views[i] = view;
            // The debouncing listener drops repeat taps that arrive too close together, so they do
            // not each reach onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of touching views that were already cleared.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(null);
            views[i] = null;
        }
    }
}
