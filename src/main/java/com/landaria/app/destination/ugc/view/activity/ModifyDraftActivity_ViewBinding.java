/*
 * Looks up sixteen views of a draft-editing screen under a root view, casts each to its declared
 * type and stores it in the matching activity field; unbind sets all those fields back to null.
 * The first constructor takes the window's decor view as root and delegates to the second, so the
 * layout must be in place before the binding is built. The stored target is the only state: it is
 * set once in the constructor and cleared on the first unbind, after which another unbind throws.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.landaria.app.R;

public class ModifyDraftActivity_ViewBinding implements Unbinder {
    private ModifyDraftActivity target;

    @UiThread
    public ModifyDraftActivity_ViewBinding(ModifyDraftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyDraftActivity_ViewBinding(ModifyDraftActivity target, View source) {
        this.target = target;

        // Lookups run in field order and stop at the first failure: a missing id or a view of
        // another class throws, leaving every field after it unset.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rlRelease = Utils.findRequiredViewAsType(source, R.id.rl_release, "field 'rlRelease'", RelativeLayout.class);
        target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
        target.ivDirectory = Utils.findRequiredViewAsType(source, R.id.iv_directory, "field 'ivDirectory'", ImageView.class);
        target.tvDirectory = Utils.findRequiredViewAsType(source, R.id.tv_directory, "field 'tvDirectory'", TextView.class);
        target.rlDirectory = Utils.findRequiredViewAsType(source, R.id.rl_directory, "field 'rlDirectory'", RelativeLayout.class);
        // The field name differs from the id here, and the view must be the WebView class from the
        // imported com.tencent.smtt.sdk package, not the platform WebView, or the type check
        // fails.
        target.webView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'webView'", WebView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
        target.rlTopRight = Utils.findRequiredViewAsType(source, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
        target.ivImgPublish = Utils.findRequiredViewAsType(source, R.id.iv_img_publish, "field 'ivImgPublish'", ImageView.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        target.tvExitPreview = Utils.findRequiredViewAsType(source, R.id.tv_exit_preview, "field 'tvExitPreview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyDraftActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the null check above catches any later call to unbind.
        this.target = null;

        // Nulling every field lets the views be collected even while the activity object lives on.
        target.ivBack = null;
        target.rlBack = null;
        target.rlRelease = null;
        target.ivSave = null;
        target.tvSave = null;
        target.rlSave = null;
        target.ivDirectory = null;
        target.tvDirectory = null;
        target.rlDirectory = null;
        target.webView = null;
        target.llRoot = null;
        target.rlPreview = null;
        target.rlTopRight = null;
        target.ivImgPublish = null;
        target.tvPublish = null;
        target.tvExitPreview = null;
    }
}
