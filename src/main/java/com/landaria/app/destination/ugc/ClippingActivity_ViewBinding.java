/*
 * Fills the eight view fields of ClippingActivity from its layout and clears them on unbind. The
 * one-argument constructor searches the window's decor view, the other a given root. Every id must
 * exist, and every view except vSpac must also match its declared class. unbind nulls the fields
 * and the target, and throws if called twice.
 */
package com.landaria.app.destination.ugc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.widget.ClipImageLayout;
import com.landaria.app.widget.ClipSquareImageView;

public class ClippingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is checked to reject a second call.
   */
  private ClippingActivity target;

  @UiThread
  public ClippingActivity_ViewBinding(ClippingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClippingActivity_ViewBinding(ClippingActivity target, View source) {
    this.target = target;

    target.clipSquareIV = Utils.findRequiredViewAsType(source, R.id.clipSquareIV, "field 'clipSquareIV'", ClipSquareImageView.class);
    // The layout must hold a ClipImageLayout under crop_imageView, or the type check throws.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_imageView, "field 'cropImageView'", ClipImageLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // There is no class check here because the field is a plain View; any view under v_spac works.
    target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClippingActivity target = this.target;
    // A repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View references are dropped. The activity must not touch these fields after unbind.
    target.clipSquareIV = null;
    target.cropImageView = null;
    target.tvCancel = null;
    target.tvReduction = null;
    target.tvProportion = null;
    target.tvComplete = null;
    target.llBottom = null;
    target.vSpac = null;
  }
}
