/*
 * Generated ButterKnife-style binding that fills the view fields of a PopHotelDetail from a given
 * view tree and later clears them. The constructor looks up each view by resource id and casts it
 * to the field's type; a missing or wrongly typed view makes `Utils.findRequiredViewAsType` throw,
 * so binding is all or nothing. `unbind` is meant to be called once, after which the binding holds
 * no reference to the target.
 */
package com.landaria.app.map.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.hotel.view.widget.HotelCommonPriceView;

public final class PopHotelDetail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks this binding as already cleared.
   */
  private PopHotelDetail target;

  @UiThread
  public PopHotelDetail_ViewBinding(PopHotelDetail target, View source) {
    this.target = target;

    // The quoted field description only appears in the exception message when the id is not found
    // or has the wrong type.
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNoPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_price, "field 'tvNoPrice'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvHotelScore = Utils.findRequiredViewAsType(source, R.id.tv_hotel_score, "field 'tvHotelScore'", TextView.class);
    target.tvHotelType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tvHotelType'", TextView.class);
    target.btnToDetails = Utils.findRequiredViewAsType(source, R.id.btn_to_details, "field 'btnToDetails'", TextView.class);
    target.tvOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_open_date, "field 'tvOpenDate'", TextView.class);
    target.tvTotalRooms = Utils.findRequiredViewAsType(source, R.id.tv_total_rooms, "field 'tvTotalRooms'", TextView.class);
    target.tvDecorationDate = Utils.findRequiredViewAsType(source, R.id.tv_decoration_date, "field 'tvDecorationDate'", TextView.class);
    // Unlike the others, this one is cast to the app's own HotelCommonPriceView, so the layout
    // must use that class at this id.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", HotelCommonPriceView.class);
  }

  @Override
  public void unbind() {
    PopHotelDetail target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above already trips if
    // a later call comes in.
    this.target = null;

    // Every field set in the constructor is nulled so the target keeps no views after unbind.
    target.tvHotelName = null;
    target.ivCover = null;
    target.tvNavigation = null;
    target.llScore = null;
    target.tvPrice = null;
    target.tvNoPrice = null;
    target.tvDistance = null;
    target.tvComments = null;
    target.tvHotelScore = null;
    target.tvHotelType = null;
    target.btnToDetails = null;
    target.tvOpenDate = null;
    target.tvTotalRooms = null;
    target.tvDecorationDate = null;
    target.priceView = null;
  }
}
