/*
 * Binds a HotelOrderVisitorViewItemView's hint text, hint icon, edit text and logo from its
 * layout, and routes debounced clicks on the hint icon to onHintClick. unbind nulls those four
 * fields and detaches the hint listener, and it may run only once.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelOrderVisitorViewItemView_ViewBinding implements Unbinder {
  private HotelOrderVisitorViewItemView target;

  private View hintClickView;

  @UiThread
  public HotelOrderVisitorViewItemView_ViewBinding(HotelOrderVisitorViewItemView target) {
    this(target, target);
  }

  @UiThread
  public HotelOrderVisitorViewItemView_ViewBinding(HotelOrderVisitorViewItemView target,
      View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // iv_hint is looked up once and serves both the ivHint field and the click listener. Its
    // description names both uses, so the error for a missing id covers either one.
    view = Utils.findRequiredView(source, R.id.iv_hint, "field 'ivHint' and method 'onHintClick'");
    // castView throws if iv_hint is not an ImageView.
    target.ivHint = Utils.castView(view, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    hintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintClick(p0);
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotelOrderVisitorViewItemView target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.ivHint = null;
    target.etText = null;
    target.ivLogo = null;

    hintClickView.setOnClickListener(null);
    hintClickView = null;
  }
}
