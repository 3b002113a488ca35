/*
 * Binds the parts of one room entry in HotelDetailRoomItemView: name, picture, bed type, area,
 * price, starting-price row, close-price-list text, price list and a divider. No listeners are
 * attached, so unbind only sets the nine fields back to null. Each lookup is required and, except
 * the divider, type-checked.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelDetailRoomItemView_ViewBinding implements Unbinder {
  private HotelDetailRoomItemView target;

  @UiThread
  public HotelDetailRoomItemView_ViewBinding(HotelDetailRoomItemView target) {
    this(target, target);
  }

  @UiThread
  public HotelDetailRoomItemView_ViewBinding(HotelDetailRoomItemView target, View source) {
    this.target = target;

    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvBedType = Utils.findRequiredViewAsType(source, R.id.tv_bed_type, "field 'tvBedType'", TextView.class);
    target.tvRoomArea = Utils.findRequiredViewAsType(source, R.id.tv_room_area, "field 'tvRoomArea'", TextView.class);
    // The id tv_price is also used by HotelCommonPriceView; the search runs under this source
    // view, so only this item's price view is found.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llStartPrice = Utils.findRequiredViewAsType(source, R.id.ll_start_price, "field 'llStartPrice'", LinearLayout.class);
    target.tvClosePriceList = Utils.findRequiredViewAsType(source, R.id.tv_close_price_list, "field 'tvClosePriceList'", TextView.class);
    target.rvPriceList = Utils.findRequiredViewAsType(source, R.id.rv_price_list, "field 'rvPriceList'", RecyclerView.class);
    // The divider is stored as a plain View with no type check, so any view class with this id is
    // accepted.
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    HotelDetailRoomItemView target = this.target;
    // The check and the early clearing of this.target make a second unbind throw before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.ivPic = null;
    target.tvBedType = null;
    target.tvRoomArea = null;
    target.tvPrice = null;
    target.llStartPrice = null;
    target.tvClosePriceList = null;
    target.rvPriceList = null;
    target.dividerView = null;
  }
}
