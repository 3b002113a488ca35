/*
 * Looks up sixteen views in ClassicEditFootWebViewActivity's layout by id and stores them in that
 * activity's fields. unbind sets the same fields back to null. Some field names differ from their
 * ids: ivImg comes from iv_img_publish and tvText from tv_publish.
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

public class ClassicEditFootWebViewActivity_ViewBinding implements Unbinder {
  private ClassicEditFootWebViewActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public ClassicEditFootWebViewActivity_ViewBinding(ClassicEditFootWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type. The quoted field name
   * identifies the failing binding.
   */
  @UiThread
  public ClassicEditFootWebViewActivity_ViewBinding(ClassicEditFootWebViewActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img_publish, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvText'", TextView.class);
    target.rlRelease = Utils.findRequiredViewAsType(source, R.id.rl_release, "field 'rlRelease'", RelativeLayout.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    target.ivDirectory = Utils.findRequiredViewAsType(source, R.id.iv_directory, "field 'ivDirectory'", ImageView.class);
    target.tvDirectory = Utils.findRequiredViewAsType(source, R.id.tv_directory, "field 'tvDirectory'", TextView.class);
    target.rlDirectory = Utils.findRequiredViewAsType(source, R.id.rl_directory, "field 'rlDirectory'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
    target.rlTopRight = Utils.findRequiredViewAsType(source, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
    target.tvExitPreview = Utils.findRequiredViewAsType(source, R.id.tv_exit_preview, "field 'tvExitPreview'", TextView.class);
  }

  /**
   * Nulls target before clearing, so a second call throws IllegalStateException instead of
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassicEditFootWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the views be collected after unbinding.
    target.ivBack = null;
    target.rlBack = null;
    target.ivImg = null;
    target.tvText = null;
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
    target.tvExitPreview = null;
  }
}
