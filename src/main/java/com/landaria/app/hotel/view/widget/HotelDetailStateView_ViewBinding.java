/*
 * Binds a view's text and container children into its fields, using the view itself as the lookup
 * root when the one-argument constructor is used. unbind nulls the fields and throws on a second
 * call.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landaria.app.R;

/**
 * Binds the views and clicks this class annotates with ButterKnife.
 */
public class HotelDetailStateView_ViewBinding implements Unbinder {
  private HotelDetailStateView target;


  @UiThread
  public HotelDetailStateView_ViewBinding(HotelDetailStateView target) {
    this(target, target);
  }

  @UiThread
  public HotelDetailStateView_ViewBinding(final HotelDetailStateView target, View source) {
    this.target = target;

    View view;
    // Throws at once if tv_content is absent or is not a TextView, rather than leaving the field
    // null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotelDetailStateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.llContent = null;
  }
}
