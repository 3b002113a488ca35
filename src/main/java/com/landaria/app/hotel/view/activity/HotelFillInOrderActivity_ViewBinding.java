/*
 * Binds HotelFillInOrderActivity to its layout. The constructor first assigns eleven typed view
 * fields on the activity, then finds five clickable views and routes each one's debounced clicks
 * to the same onClick method, passing the clicked view so the activity can tell the sources apart.
 * Those five views are held here only so unbind can strip their listeners; unbind nulls the
 * activity's fields, then these references, and throws if it has already run. If any id is missing
 * or mistyped, construction stops with an exception at that lookup, leaving earlier fields set and
 * later ones null.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.hotel.view.widget.HotelOrderVisitorView;
import com.landaria.app.hotel.view.widget.HotelOrderVisitorViewItemView;

public final class HotelFillInOrderActivity_ViewBinding implements Unbinder {
  private HotelFillInOrderActivity target;

  private View tvOderNow;

  private View tvShowRoomDetail;

  private View tvPriceDetail;

  private View llBookAttentions;

  private View llInvoiceInfo;

  /**
   * Uses the window's decor view as root, so every id is searched across the whole window and the
   * content view must already be set.
   */
  @UiThread
  public HotelFillInOrderActivity_ViewBinding(HotelFillInOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelFillInOrderActivity_ViewBinding(final HotelFillInOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup below; only the per-view fields keep each reference.
    View view;
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvSleepNight = Utils.findRequiredViewAsType(source, R.id.tv_sleep_night, "field 'tvSleepNight'", TextView.class);
    target.tvHotelInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info1, "field 'tvHotelInfo1'", TextView.class);
    target.tvCanCancel = Utils.findRequiredViewAsType(source, R.id.tv_can_cancel, "field 'tvCanCancel'", TextView.class);
    // findRequiredViewAsType casts to the given custom widget class and throws if the layout holds
    // a different type at that id.
    target.visitorView = Utils.findRequiredViewAsType(source, R.id.visitor_view, "field 'visitorView'", HotelOrderVisitorView.class);
    target.purchaserNameView = Utils.findRequiredViewAsType(source, R.id.purchaser_name_view, "field 'purchaserNameView'", HotelOrderVisitorViewItemView.class);
    target.purchaserPhoneView = Utils.findRequiredViewAsType(source, R.id.purchaser_phone_view, "field 'purchaserPhoneView'", HotelOrderVisitorViewItemView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tvCancelRule = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rule, "field 'tvCancelRule'", TextView.class);
    target.cbBookAttentions = Utils.findRequiredViewAsType(source, R.id.cb_book_attentions, "field 'cbBookAttentions'", CheckBox.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a quick double tap triggers onClick once.
    view = Utils.findRequiredView(source, R.id.tv_oder_now, "method 'onClick'");
    tvOderNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_room_detail, "method 'onClick'");
    tvShowRoomDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "method 'onClick'");
    tvPriceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book_attentions, "method 'onClick'");
    llBookAttentions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_info, "method 'onClick'");
    llInvoiceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelFillInOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv = null;
    target.tvRoomName = null;
    target.tvSleepNight = null;
    target.tvHotelInfo1 = null;
    target.tvCanCancel = null;
    target.visitorView = null;
    target.purchaserNameView = null;
    target.purchaserPhoneView = null;
    target.tvSumPrice = null;
    target.tvCancelRule = null;
    target.cbBookAttentions = null;

    // Each listener is cleared before its reference, so the view stops calling into the activity;
    // doing these two steps the other way round would throw NullPointerException.
    tvOderNow.setOnClickListener(null);
    tvOderNow = null;
    tvShowRoomDetail.setOnClickListener(null);
    tvShowRoomDetail = null;
    tvPriceDetail.setOnClickListener(null);
    tvPriceDetail = null;
    llBookAttentions.setOnClickListener(null);
    llBookAttentions = null;
    llInvoiceInfo.setOnClickListener(null);
    llInvoiceInfo = null;
  }
}
