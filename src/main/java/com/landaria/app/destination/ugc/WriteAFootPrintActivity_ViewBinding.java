/*
 * Connects the views of the footprint writing screen (toolbar, back control, four text labels and
 * two buttons) to fields of WriteAFootPrintActivity, and clears them again. The one-argument
 * constructor searches from the activity window's decor view. The two-argument one searches under
 * any given root. unbind releases the activity and nulls every field, and it throws if called a
 * second time.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class WriteAFootPrintActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private WriteAFootPrintActivity target;

  @UiThread
  public WriteAFootPrintActivity_ViewBinding(WriteAFootPrintActivity target) {
    // The window's content must already be set, or the required lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAFootPrintActivity_ViewBinding(WriteAFootPrintActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception citing the quoted field when the id is absent
    // or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarConfirm = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_confirm, "field 'tvToolbarConfirm'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.btnClassic = Utils.findRequiredViewAsType(source, R.id.btn_classic, "field 'btnClassic'", Button.class);
    target.btnTemplate = Utils.findRequiredViewAsType(source, R.id.btn_template, "field 'btnTemplate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteAFootPrintActivity target = this.target;
    // The guard makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarConfirm = null;
    target.tvMessageNum = null;
    target.textView12 = null;
    target.textView13 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.btnClassic = null;
    target.btnTemplate = null;
  }
}
