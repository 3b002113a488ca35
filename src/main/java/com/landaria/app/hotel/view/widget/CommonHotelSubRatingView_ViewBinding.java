/*
 * Binds the four sub-score views and a mask view of CommonHotelSubRatingView, and sends mask taps
 * to viewClick through a debouncing listener. Every lookup is required, so a layout lacking any of
 * the five ids fails at construction. unbind clears the fields and removes the mask's listener.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class CommonHotelSubRatingView_ViewBinding implements Unbinder {
  private CommonHotelSubRatingView target;

  /**
   * A private copy of the mask view, kept so unbind can remove the listener after target.viewMask
   * is set to null.
   */
  private View viewMaskView;

  @UiThread
  public CommonHotelSubRatingView_ViewBinding(CommonHotelSubRatingView target) {
    this(target, target);
  }

  @UiThread
  public CommonHotelSubRatingView_ViewBinding(CommonHotelSubRatingView target, View source) {
    this.target = target;

    target.scoreLoc = Utils.findRequiredViewAsType(source, R.id.score_loc, "field 'scoreLoc'", EditSubScoreView.class);
    target.scoreHealth = Utils.findRequiredViewAsType(source, R.id.score_health, "field 'scoreHealth'", EditSubScoreView.class);
    target.scoreFacility = Utils.findRequiredViewAsType(source, R.id.score_facility, "field 'scoreFacility'", EditSubScoreView.class);
    target.scoreService = Utils.findRequiredViewAsType(source, R.id.score_service, "field 'scoreService'", EditSubScoreView.class);
    // The description string is used in the error message when the id is not found.
    View view = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask' and method 'viewClick'");
    target.viewMask = view;
    viewMaskView = view;
    // The debouncing listener drops extra taps made in quick succession, so a double tap does not
    // run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommonHotelSubRatingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreLoc = null;
    target.scoreHealth = null;
    target.scoreFacility = null;
    target.scoreService = null;
    target.viewMask = null;

    // Removing the listener stops the mask from calling into a target that has been unbound.
    viewMaskView.setOnClickListener(null);
    viewMaskView = null;
  }
}
