/*
 * Fills the fragment's three view fields by id and clears them in unbind. Unlike the hotel order
 * binding, the state bar's type comes from the ticket package.
 */
package com.landaria.app.hotel.view.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landaria.app.R;
import com.landaria.app.ticket.widget.OrderManagementStateBar;
import com.landaria.core.ptrlm.PtrGifFrameLayout;

/**
 * Same lookups as the hotel order binding, but the otb view must be an OrderManagementStateBar; a
 * layout where it has another class fails when binding.
 */
public class TicketOrderManagementFragment_ViewBinding implements Unbinder {
  private TicketOrderManagementFragment target;

  @UiThread
  public TicketOrderManagementFragment_ViewBinding(final TicketOrderManagementFragment target, View source) {
    this.target = target;
    target.osb = Utils.findRequiredViewAsType(source, R.id.otb, "field 'osb'", OrderManagementStateBar.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrGifFrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.osb = null;
    target.ptr = null;
    target.rv = null;
  }
}
