/*
 * Connects the sixteen view fields of ClassicWrittenActivity to the views in its layout, and
 * clears them again. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each id under source, checks the view's class and writes the view into
 * the matching field. unbind nulls all sixteen fields and the stored target, and it can succeed
 * only once.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

public class ClassicWrittenActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ClassicWrittenActivity target;

  @UiThread
  public ClassicWrittenActivity_ViewBinding(ClassicWrittenActivity target) {
    // The decor view covers the whole window, so this constructor only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicWrittenActivity_ViewBinding(ClassicWrittenActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is of another
    // class. A layout change that drops or retypes one of these views therefore fails here rather
    // than later.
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
    // The layout must hold an XRecyclerView under xr_recyclerview; a plain RecyclerView fails the
    // type check.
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View references are dropped so they are not kept alive through the activity. The activity
    // must not use these fields after unbind.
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
