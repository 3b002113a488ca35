/*
 * A NestedScrollView that forwards every change of scroll position to one optional Callbacks
 * listener.
 */
package com.landaria.app.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动位置的 NestedScrollView
 */
public class XyNestedScrollView extends NestedScrollView {

    public interface Callbacks {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private Callbacks callbacks;

    public XyNestedScrollView(Context context) {
        super(context);
    }

    public XyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener runs after the base handling, with new and old offsets in pixels, on every
        // change, programmatic scrolls included.
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            callbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
