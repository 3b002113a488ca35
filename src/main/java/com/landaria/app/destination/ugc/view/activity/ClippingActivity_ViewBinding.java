/*
 * Binds the image-clipping screen's text buttons, clip views, bottom bar and divider into the
 * activity's fields, then attaches a debounced listener to five views that calls the activity's
 * onClick. unbind clears the fields, removes the listeners and may run only once.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.widget.ClipImageLayout;
import com.landaria.app.widget.ClipSquareImageView;

/**
 * Binds the views of ClippingActivity and sends its buttons' clicks to onClick.
 */
public final class ClippingActivity_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.tv_cancel, R.id.tv_reduction, R.id.tv_proportion,
      R.id.tv_complete, R.id.v_divider};

  private ClippingActivity target;

  /**
   * Indexed like CLICK_IDS; holds the views that have listeners so unbind can remove them.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public ClippingActivity_ViewBinding(ClippingActivity target) {
    // Searches from the decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClippingActivity_ViewBinding(final ClippingActivity target, View source) {
    this.target = target;
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.clipSquareIv = Utils.findRequiredViewAsType(source, R.id.clipSquareIV, "field 'clipSquareIv'", ClipSquareImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_imageView, "field 'cropImageView'", ClipImageLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // The four text views and the divider are looked up again here, once as typed fields and once
    // for clicks. Both lookups return the same view, so the field and the listener refer to one
    // object.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's fields can still be
    // set to null after this.target is null.
    ClippingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvReduction = null;
    target.tvCancel = null;
    target.tvProportion = null;
    target.tvComplete = null;
    target.clipSquareIv = null;
    target.cropImageView = null;
    target.llBottom = null;
    target.vDivider = null;
    // Removes each listener before dropping the reference; otherwise each view's listener would
    // still hold the activity.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
