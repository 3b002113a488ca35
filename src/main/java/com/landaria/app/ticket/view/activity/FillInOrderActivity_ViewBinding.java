/*
 * Binds the order-filling screen's views to fields of a FillInOrderActivity and sends clicks on
 * five of those views to its handler methods. The constructor looks up each view by id under a
 * source view and stores it in the target's field. It keeps the five clickable views so that their
 * listeners can be removed later. unbind reverses all of this: it nulls every bound field on the
 * target and detaches the listeners. It can run only once for each binding.
 */
package com.landaria.app.ticket.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.core.widget.RealPageLoadingView;

public class FillInOrderActivity_ViewBinding implements Unbinder {
  private FillInOrderActivity target;

  /**
   * The five clickable views below are kept only so that unbind can detach their listeners. The
   * target holds no field for four of them.
   */
  private View loadMoreTouristsView;

  private View priceDetailView;

  private View orderNowView;

  private View editTouristView;

  private View selectIdTypeView;

  @UiThread
  public FillInOrderActivity_ViewBinding(FillInOrderActivity target) {
    // Passing the decor view makes the lookups search the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInOrderActivity_ViewBinding(final FillInOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws as soon as the id is missing under source or the
    // view is not of the given class. The quoted description names the field in that error.
    target.rplv = Utils.findRequiredViewAsType(source, R.id.rplv, "field 'rplv'", RealPageLoadingView.class);
    target.llTouristRoot = Utils.findRequiredViewAsType(source, R.id.ll_tourist_root, "field 'llTouristRoot'", LinearLayout.class);
    target.llTouristListHint = Utils.findRequiredViewAsType(source, R.id.ll_tourist_list_hint, "field 'llTouristListHint'", LinearLayout.class);
    target.llAllTourists = Utils.findRequiredViewAsType(source, R.id.ll_all_tourists, "field 'llAllTourists'", LinearLayout.class);
    target.rvTourists = Utils.findRequiredViewAsType(source, R.id.rv_tourists, "field 'rvTourists'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the description names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_tourists_load_more, "field 'llLoadMoreTourists' and method 'loadMoreTourists'");
    target.llLoadMoreTourists = Utils.castView(view, R.id.ll_tourists_load_more, "field 'llLoadMoreTourists'", LinearLayout.class);
    loadMoreTouristsView = view;
    // The debouncing listener drops clicks that arrive in a rapid burst, so one burst of taps does
    // not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler that receives the clicked view. The other four take no
        // argument.
        target.loadMoreTourists(p0);
      }
    });
    target.tvLoadMoreTourists = Utils.findRequiredViewAsType(source, R.id.tv_tourists_load_more, "field 'tvLoadMoreTourists'", TextView.class);
    // The field is a plain View, so no cast or type check is made.
    target.topDividerOfTourists = Utils.findRequiredView(source, R.id.top_divider_of_tourists, "field 'topDividerOfTourists'");
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tvPrdTitle = Utils.findRequiredViewAsType(source, R.id.tv_prd_title, "field 'tvPrdTitle'", TextView.class);
    target.tvPrdID = Utils.findRequiredViewAsType(source, R.id.tv_prd_id, "field 'tvPrdID'", TextView.class);
    target.tvTravelDate = Utils.findRequiredViewAsType(source, R.id.tv_travel_date, "field 'tvTravelDate'", TextView.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    target.etPurchaserName = Utils.findRequiredViewAsType(source, R.id.et_purchaser_name, "field 'etPurchaserName'", EditText.class);
    target.etPurchaserPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_purchaser_phone_no, "field 'etPurchaserPhoneNo'", EditText.class);
    target.etPurchaserEmail = Utils.findRequiredViewAsType(source, R.id.et_purchaser_email, "field 'etPurchaserEmail'", EditText.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'etIdNo'", EditText.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    target.llPurchaserIDType = Utils.findRequiredViewAsType(source, R.id.ll_purchaser_id_type, "field 'llPurchaserIDType'", LinearLayout.class);
    target.llPurchaserIDNo = Utils.findRequiredViewAsType(source, R.id.ll_purchaser_id_number, "field 'llPurchaserIDNo'", LinearLayout.class);
    target.llPurchaserEmail = Utils.findRequiredViewAsType(source, R.id.ll_purchaser_email, "field 'llPurchaserEmail'", LinearLayout.class);
    // The next four views are bound only for their clicks. They are not stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "method 'checkPriceDetail'");
    priceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPriceDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oder_now, "method 'orderNow'");
    orderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_tourist, "method 'editTourist'");
    editTouristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editTourist();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_id_type, "method 'selectIDType'");
    selectIdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIDType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInOrderActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call sees null and throws.
    this.target = null;

    target.rplv = null;
    target.llTouristRoot = null;
    target.llTouristListHint = null;
    target.llAllTourists = null;
    target.rvTourists = null;
    target.llLoadMoreTourists = null;
    target.tvLoadMoreTourists = null;
    target.topDividerOfTourists = null;
    target.tvSumPrice = null;
    target.tvPrdTitle = null;
    target.tvPrdID = null;
    target.tvTravelDate = null;
    target.tvPurchaseAmount = null;
    target.etPurchaserName = null;
    target.etPurchaserPhoneNo = null;
    target.etPurchaserEmail = null;
    target.etIdNo = null;
    target.tvIdType = null;
    target.llPurchaserIDType = null;
    target.llPurchaserIDNo = null;
    target.llPurchaserEmail = null;

    // Removing the listeners releases the anonymous listeners, and each of them holds a reference
    // to the activity. The views can then no longer keep the activity reachable.
    loadMoreTouristsView.setOnClickListener(null);
    loadMoreTouristsView = null;
    priceDetailView.setOnClickListener(null);
    priceDetailView = null;
    orderNowView.setOnClickListener(null);
    orderNowView = null;
    editTouristView.setOnClickListener(null);
    editTouristView = null;
    selectIdTypeView.setOnClickListener(null);
    selectIdTypeView = null;
  }
}
