/*
 * Fills fifteen view fields of ClassicEditFootWebviewActivity from its layout and empties them
 * again on unbind. Each lookup goes through findRequiredViewAsType, which throws and names the
 * field if an id is missing or the view has another type. A layout change that drops any of these
 * ids therefore fails at binding time. The one-argument constructor searches the activity's decor
 * view, while the two-argument form takes any root, and unbind may run only once per binding.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.landaria.app.R;

public class ClassicEditFootWebviewActivity_ViewBinding implements Unbinder {
  private ClassicEditFootWebviewActivity target;

  @UiThread
  public ClassicEditFootWebviewActivity_ViewBinding(ClassicEditFootWebviewActivity target) {
    // The decor view is the window's top view, so any id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicEditFootWebviewActivity_ViewBinding(ClassicEditFootWebviewActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.rlRelease = Utils.findRequiredViewAsType(source, R.id.rl_release, "field 'rlRelease'", RelativeLayout.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    target.ivDirectory = Utils.findRequiredViewAsType(source, R.id.iv_directory, "field 'ivDirectory'", ImageView.class);
    target.tvDirectory = Utils.findRequiredViewAsType(source, R.id.tv_directory, "field 'tvDirectory'", TextView.class);
    target.rlDirectory = Utils.findRequiredViewAsType(source, R.id.rl_directory, "field 'rlDirectory'", RelativeLayout.class);
    // This field uses the WebView class imported above, so the layout's web_view element must be
    // of that type or binding throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
    target.rlTopRight = Utils.findRequiredViewAsType(source, R.id.rl_top_right, "field 'rlTopRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicEditFootWebviewActivity target = this.target;
    // Throws on a repeat call because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer holds its views after
    // unbind.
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
  }
}
