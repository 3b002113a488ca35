/*
 * Connects each view field of ClassicWrittenActivity to the view with the matching layout id, and
 * clears those references on unbind. Lookups start from the activity's window decor view or from a
 * root view the caller supplies, so the content view must already be set before construction.
 * Every lookup is required: a missing id, or a view of another class, stops construction with an
 * exception that names the field. The target reference is the only state, and nulling it makes
 * unbind a one-time call.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

public class ClassicWrittenActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind, which
   * uses it to tell whether the binding is still live.
   */
  private ClassicWrittenActivity target;

  @UiThread
  public ClassicWrittenActivity_ViewBinding(ClassicWrittenActivity target) {
    // Searching from the decor view covers the whole window, so any id set through setContentView
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicWrittenActivity_ViewBinding(ClassicWrittenActivity target, View source) {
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
    // The field name and the id differ here: recyclerview is found under xr_recyclerview, so
    // renaming either side must keep this pair in step.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.rlBottomRelease = Utils.findRequiredViewAsType(source, R.id.rl_bottom_release, "field 'rlBottomRelease'", RelativeLayout.class);
    target.rlBottomTitle = Utils.findRequiredViewAsType(source, R.id.rl_bottom_title, "field 'rlBottomTitle'", RelativeLayout.class);
    target.rlBottomMainbody = Utils.findRequiredViewAsType(source, R.id.rl_bottom_mainbody, "field 'rlBottomMainbody'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicWrittenActivity target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.recyclerview = null;
    target.rlBottomRelease = null;
    target.rlBottomTitle = null;
    target.rlBottomMainbody = null;
    target.llBottom = null;
  }
}
