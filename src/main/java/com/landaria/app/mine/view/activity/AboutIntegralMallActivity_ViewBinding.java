/*
 * Binds the activity's webView field to the view with id wb, and clears that field on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class AboutIntegralMallActivity_ViewBinding implements Unbinder {
    private AboutIntegralMallActivity target;

    @UiThread
    public AboutIntegralMallActivity_ViewBinding(AboutIntegralMallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutIntegralMallActivity_ViewBinding(AboutIntegralMallActivity target, View source) {
        this.target = target;

        // The binding fails here if no WebView with id wb exists in source.
        target.webView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutIntegralMallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind throws instead of repeating
        // the work.
        this.target = null;

        target.webView = null;
    }
}
