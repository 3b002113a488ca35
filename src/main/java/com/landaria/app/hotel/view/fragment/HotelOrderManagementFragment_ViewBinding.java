/*
 * Looks up a state bar, a pull-to-refresh layout and a RecyclerView by id into the fragment's
 * fields, with no click listeners. unbind sets those fields back to null and throws if called a
 * second time.
 */
package com.landaria.app.hotel.view.fragment;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landaria.app.R;
import com.landaria.app.hotel.view.widget.HotelOrderManagementStateBar;
import com.landaria.core.ptrlm.PtrGifFrameLayout;

/**
 * Binds the views and clicks this class annotates with ButterKnife.
 */
public class HotelOrderManagementFragment_ViewBinding implements Unbinder {
  private HotelOrderManagementFragment target;


  @UiThread
  public HotelOrderManagementFragment_ViewBinding(final HotelOrderManagementFragment target, View source) {
    this.target = target;

    View view;
    // The field osb is filled from the view with id otb, so renaming either the field or the id
    // means changing this line.
    target.osb = Utils.findRequiredViewAsType(source, R.id.otb, "field 'osb'", HotelOrderManagementStateBar.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrGifFrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelOrderManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.osb = null;
    target.ptr = null;
    target.rv = null;
  }
}
