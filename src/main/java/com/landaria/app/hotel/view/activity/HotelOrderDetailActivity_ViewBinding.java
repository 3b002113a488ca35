/*
 * Binds HotelOrderDetailActivity to its layout. The constructor fills twenty-one typed fields on
 * the activity, among them a PtrFrameLayout, a NestedScrollView, a PaymentCountDownView and two
 * BigOrderOperationView instances. It then wires four clickable views to the single onClick
 * method, passing the clicked view as the argument. Unbind copies the target to a local, nulls the
 * stored target, clears every activity field and finally removes the four listeners, so the
 * activity must not use these fields after unbind.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.hotel.view.widget.BigOrderOperationView;
import com.landaria.app.ticket.widget.PaymentCountDownView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class HotelOrderDetailActivity_ViewBinding implements Unbinder {
  private HotelOrderDetailActivity target;

  /**
   * These four fields hold the click sources only so unbind can detach their listeners; the
   * activity never receives them as fields.
   */
  private View llTopState;

  private View tvShowPriceDetail;

  private View llRoomInfo;

  private View tvShowHotelDetail;

  /**
   * Roots the lookup at the window's decor view, so setContentView must have run first or every
   * required lookup throws.
   */
  @UiThread
  public HotelOrderDetailActivity_ViewBinding(HotelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderDetailActivity_ViewBinding(final HotelOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // cannot be cast to the given class, so this layout must supply all twenty-one ids with
    // matching types.
    target.ptrf = Utils.findRequiredViewAsType(source, R.id.ptrf, "field 'ptrf'", PtrFrameLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTopState = Utils.findRequiredViewAsType(source, R.id.tv_top_state, "field 'tvTopState'", TextView.class);
    target.ivTopState = Utils.findRequiredViewAsType(source, R.id.iv_top_state, "field 'ivTopState'", ImageView.class);
    target.tvTopStateHint = Utils.findRequiredViewAsType(source, R.id.tv_top_state_hint, "field 'tvTopStateHint'", TextView.class);
    target.cdv = Utils.findRequiredViewAsType(source, R.id.cdv, "field 'cdv'", PaymentCountDownView.class);
    // oov1 and oov2 share one type but are bound from separate ids, so swapping the ids in the
    // layout swaps which field each view lands in.
    target.oov1 = Utils.findRequiredViewAsType(source, R.id.oov1, "field 'oov1'", BigOrderOperationView.class);
    target.oov2 = Utils.findRequiredViewAsType(source, R.id.oov2, "field 'oov2'", BigOrderOperationView.class);
    target.tvCheckInReminder = Utils.findRequiredViewAsType(source, R.id.tv_check_in_reminder, "field 'tvCheckInReminder'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tvCancelInfo = Utils.findRequiredViewAsType(source, R.id.tv_cancel_info, "field 'tvCancelInfo'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // The field and id names differ (tvInOutDate from tv_check_in_out_date); renaming the layout
    // id means changing this line, not the field.
    target.tvInOutDate = Utils.findRequiredViewAsType(source, R.id.tv_check_in_out_date, "field 'tvInOutDate'", TextView.class);
    target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.tv_room_info, "field 'tvRoomInfo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPurchaserName = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_name, "field 'tvPurchaserName'", TextView.class);
    target.tvPurchaserPhone = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_phone, "field 'tvPurchaserPhone'", TextView.class);
    // All four click sources call the same onClick, which uses p0, the clicked view, to decide
    // what to do. The debounce is shared, so two of these tapped in quick succession trigger only
    // the first.
    view = Utils.findRequiredView(source, R.id.ll_top_state, "method 'onClick'");
    llTopState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_price_detail, "method 'onClick'");
    tvShowPriceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_info, "method 'onClick'");
    llRoomInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_hotel_detail, "method 'onClick'");
    tvShowHotelDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local because this.target is nulled next, and the fields still have to be
    // cleared through it.
    HotelOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrf = null;
    target.svContent = null;
    target.llContent = null;
    target.tvTopState = null;
    target.ivTopState = null;
    target.tvTopStateHint = null;
    target.cdv = null;
    target.oov1 = null;
    target.oov2 = null;
    target.tvCheckInReminder = null;
    target.tvSumPrice = null;
    target.tvCancelInfo = null;
    target.tvHotelName = null;
    target.tvHotelAddress = null;
    target.tvRoomName = null;
    target.tvInOutDate = null;
    target.tvRoomInfo = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvPurchaserName = null;
    target.tvPurchaserPhone = null;

    // Removing each listener drops the reference it captured to the activity; the View fields are
    // then nulled so this binding holds no views.
    llTopState.setOnClickListener(null);
    llTopState = null;
    tvShowPriceDetail.setOnClickListener(null);
    tvShowPriceDetail = null;
    llRoomInfo.setOnClickListener(null);
    llRoomInfo = null;
    tvShowHotelDetail.setOnClickListener(null);
    tvShowHotelDetail = null;
  }
}
