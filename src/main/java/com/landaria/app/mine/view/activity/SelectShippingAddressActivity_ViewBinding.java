/*
 * Binds the address picker's list, refresh layout, image and add-address button into the activity,
 * and sends taps on the button to viewClick along with the tapped view. unbind nulls the fields
 * and detaches the listener. The button is also kept in view_tv_to_add_address, so its listener
 * can still be detached after the activity's field is cleared.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class SelectShippingAddressActivity_ViewBinding implements Unbinder {
  private SelectShippingAddressActivity target;

  private View view_tv_to_add_address;

  @UiThread
  public SelectShippingAddressActivity_ViewBinding(SelectShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShippingAddressActivity_ViewBinding(final SelectShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The view is found once and then cast, so one lookup serves both the field and the listener;
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_to_add_address, "field 'tvToAddAddress' and method 'viewClick'");
    target.tvToAddAddress = Utils.castView(view, R.id.tv_to_add_address, "field 'tvToAddAddress'", TextView.class);
    view_tv_to_add_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, which is the add-address button, on to viewClick.
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ivImg = null;
    target.tvToAddAddress = null;
    // Removing the listener drops its captured reference to the activity.
    view_tv_to_add_address.setOnClickListener(null);
    view_tv_to_add_address = null;
  }
}
