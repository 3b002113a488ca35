/*
 * Binds the hotel summary screen. The constructor assigns thirty-one views into the activity's
 * fields, many of them as a LinearLayout and TextView pair per item. It attaches one debounced
 * click handler, on ic_call_hotel, which calls callHotel. unbind nulls every one of those fields
 * and removes the handler. Lookups run from the supplied root view, so every id here has to exist
 * in the inflated layout, and adding a field means adding both its lookup and its matching null in
 * unbind.
 */
package com.landaria.app.hotel.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.hotel.view.widget.CommentExpandableTextView;
import com.landaria.app.hotel.view.widget.HotelSummaryTitleBar;

public final class HotelSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind reads it into a local, nulls it,
   * and then clears the fields through the local.
   */
  private HotelSummaryActivity target;

  /**
   * Only the call-hotel icon is kept here, since it is the sole view with a listener that unbind
   * must detach.
   */
  private View icCallHotel;

  @UiThread
  public HotelSummaryActivity_ViewBinding(HotelSummaryActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSummaryActivity_ViewBinding(final HotelSummaryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws IllegalStateException, naming the field; fields assigned
    // before the failure stay set, and the listener below is never attached.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.summaryTitleBar = Utils.findRequiredViewAsType(source, R.id.summary_title_bar, "field 'summaryTitleBar'", HotelSummaryTitleBar.class);
    target.llHotelName = Utils.findRequiredViewAsType(source, R.id.ll_hotel_name, "field 'llHotelName'", LinearLayout.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_hotel_big_pic, "field 'ivPicture'", ImageView.class);
    target.tvHotelLevel = Utils.findRequiredViewAsType(source, R.id.tv_hotel_level, "field 'tvHotelLevel'", TextView.class);
    target.tvDebutYear = Utils.findRequiredViewAsType(source, R.id.tv_debut_year, "field 'tvDebutYear'", TextView.class);
    target.tvTotalRoomCount = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_count, "field 'tvTotalRoomCount'", TextView.class);
    target.tvDecorateYear = Utils.findRequiredViewAsType(source, R.id.tv_decorate_year, "field 'tvDecorateYear'", TextView.class);
    target.llDecorateYear = Utils.findRequiredViewAsType(source, R.id.ll_decorate_year, "field 'llDecorateYear'", LinearLayout.class);
    // The two RecyclerView fields only get their view references here; this binding sets no
    // adapter or layout manager on them.
    target.rvHotelFacility = Utils.findRequiredViewAsType(source, R.id.rv_hotel_facility, "field 'rvHotelFacility'", RecyclerView.class);
    target.rvHotelService = Utils.findRequiredViewAsType(source, R.id.rv_hotel_service, "field 'rvHotelService'", RecyclerView.class);
    target.llCheckin = Utils.findRequiredViewAsType(source, R.id.ll_check_in, "field 'llCheckin'", LinearLayout.class);
    target.tvCheckin = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckin'", TextView.class);
    target.llCheckout = Utils.findRequiredViewAsType(source, R.id.ll_check_out, "field 'llCheckout'", LinearLayout.class);
    target.tvCheckout = Utils.findRequiredViewAsType(source, R.id.tv_check_out, "field 'tvCheckout'", TextView.class);
    target.llInOut = Utils.findRequiredViewAsType(source, R.id.ll_check_in_check_out, "field 'llInOut'", LinearLayout.class);
    target.tvInOut = Utils.findRequiredViewAsType(source, R.id.tv_checkin_checkout, "field 'tvInOut'", TextView.class);
    target.llChildrenRoom = Utils.findRequiredViewAsType(source, R.id.ll_children_room, "field 'llChildrenRoom'", LinearLayout.class);
    target.tvChildrenRoom = Utils.findRequiredViewAsType(source, R.id.tv_children_room, "field 'tvChildrenRoom'", TextView.class);
    target.llRefundInfo = Utils.findRequiredViewAsType(source, R.id.ll_refund_info, "field 'llRefundInfo'", LinearLayout.class);
    target.tvRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_refund_info, "field 'tvRefundInfo'", TextView.class);
    target.llCommonRequirement = Utils.findRequiredViewAsType(source, R.id.ll_common_requirement, "field 'llCommonRequirement'", LinearLayout.class);
    target.tvCommonRequirement = Utils.findRequiredViewAsType(source, R.id.tv_common_requirement, "field 'tvCommonRequirement'", TextView.class);
    target.llSpecialRequirement = Utils.findRequiredViewAsType(source, R.id.ll_special_requirement, "field 'llSpecialRequirement'", LinearLayout.class);
    target.tvSpecialRequirement = Utils.findRequiredViewAsType(source, R.id.tv_special_requirement, "field 'tvSpecialRequirement'", TextView.class);
    target.llAcceptCreditCards = Utils.findRequiredViewAsType(source, R.id.ll_accept_credit_cards, "field 'llAcceptCreditCards'", LinearLayout.class);
    target.tvAcceptCreditCards = Utils.findRequiredViewAsType(source, R.id.tv_accept_credit_cards, "field 'tvAcceptCreditCards'", TextView.class);
    target.llPet = Utils.findRequiredViewAsType(source, R.id.ll_pet, "field 'llPet'", LinearLayout.class);
    target.tvPet = Utils.findRequiredViewAsType(source, R.id.tv_pet, "field 'tvPet'", TextView.class);
    // etv is bound as CommentExpandableTextView; the lookup fails if the view at that id is of
    // another class.
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", CommentExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.ic_call_hotel, "method 'callHotel'");
    icCallHotel = view;
    // The anonymous listener captures target, so until unbind this icon keeps the activity
    // reachable; the debouncing base ignores a repeat click that lands before its posted re-enable
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callHotel();
      }
    });
  }

  @Override
  public void unbind() {
    HotelSummaryActivity target = this.target;
    // Rejects a second unbind, which would otherwise fail with a NullPointerException on
    // icCallHotel.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv = null;
    target.summaryTitleBar = null;
    target.llHotelName = null;
    target.tvHotelName = null;
    target.ivPicture = null;
    target.tvHotelLevel = null;
    target.tvDebutYear = null;
    target.tvTotalRoomCount = null;
    target.tvDecorateYear = null;
    target.llDecorateYear = null;
    target.rvHotelFacility = null;
    target.rvHotelService = null;
    target.llCheckin = null;
    target.tvCheckin = null;
    target.llCheckout = null;
    target.tvCheckout = null;
    target.llInOut = null;
    target.tvInOut = null;
    target.llChildrenRoom = null;
    target.tvChildrenRoom = null;
    target.llRefundInfo = null;
    target.tvRefundInfo = null;
    target.llCommonRequirement = null;
    target.tvCommonRequirement = null;
    target.llSpecialRequirement = null;
    target.tvSpecialRequirement = null;
    target.llAcceptCreditCards = null;
    target.tvAcceptCreditCards = null;
    target.llPet = null;
    target.tvPet = null;
    target.etv = null;

    // Detached last, through the private reference, which the field nulling above leaves intact.
    icCallHotel.setOnClickListener(null);
    icCallHotel = null;
  }
}
