/*
 * Binds the fragment's web view and top back button from an inflated layout and clears them again;
 * the constructor must run before unbind, and unbind may run only once.
 */
package com.landaria.app.onlinemall.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class OnlineMallFragment_ViewBinding implements Unbinder {
    private OnlineMallFragment target;

    @UiThread
    public OnlineMallFragment_ViewBinding(OnlineMallFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without either view fails while binding.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.bt_top_back = Utils.findRequiredViewAsType(source, R.id.bt_top_back, "field 'bt_top_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineMallFragment target = this.target;
        // A second unbind call finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.bt_top_back = null;
    }
}
