/*
 * Binds the cover screen's clip image view, image grid and clip area to fields of a
 * ReplaceCoverActivity, and clears them in unbind(). Lookups are by id under a root view, with a
 * cast to each field's type.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.githang.clipimage.ClipImageView;
import com.landaria.app.R;

public class ReplaceCoverActivity_ViewBinding implements Unbinder {
  private ReplaceCoverActivity target;

  @UiThread
  public ReplaceCoverActivity_ViewBinding(ReplaceCoverActivity target) {
    // Uses the decor view so ids are found anywhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceCoverActivity_ViewBinding(ReplaceCoverActivity target, View source) {
    this.target = target;

    // Required lookups fail with an exception naming the quoted field when the id is absent or the
    // view class differs.
    target.clipImageView = Utils.findRequiredViewAsType(source, R.id.clip_image_view, "field 'clipImageView'", ClipImageView.class);
    target.mGirdView = Utils.findRequiredViewAsType(source, R.id.id_gridView, "field 'mGirdView'", GridView.class);
    target.rlClip = Utils.findRequiredViewAsType(source, R.id.rl_clip, "field 'rlClip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceCoverActivity target = this.target;
    // A second unbind() throws; the target is dropped before its three fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipImageView = null;
    target.mGirdView = null;
    target.rlClip = null;
  }
}
