/*
 * Binds a HotelSubsRatingView's four progress bars and four score text views from its layout.
 * There is no click handling, and unbind nulls all eight fields.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelSubsRatingView_ViewBinding implements Unbinder {
  private HotelSubsRatingView target;

  @UiThread
  public HotelSubsRatingView_ViewBinding(HotelSubsRatingView target) {
    this(target, target);
  }

  @UiThread
  public HotelSubsRatingView_ViewBinding(HotelSubsRatingView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not a ProgressBar.
    target.pbLocation = Utils.findRequiredViewAsType(source, R.id.pb_location, "field 'pbLocation'", ProgressBar.class);
    target.pbFacility = Utils.findRequiredViewAsType(source, R.id.pb_facility, "field 'pbFacility'", ProgressBar.class);
    target.pbHealth = Utils.findRequiredViewAsType(source, R.id.pb_health, "field 'pbHealth'", ProgressBar.class);
    target.pbService = Utils.findRequiredViewAsType(source, R.id.pb_service, "field 'pbService'", ProgressBar.class);
    // tvFacility is bound from tv_facility_score, alongside the location, health and service score
    // text views.
    target.tvLocationScore = Utils.findRequiredViewAsType(source, R.id.tv_location_score, "field 'tvLocationScore'", TextView.class);
    target.tvFacility = Utils.findRequiredViewAsType(source, R.id.tv_facility_score, "field 'tvFacility'", TextView.class);
    target.tvHealthScore = Utils.findRequiredViewAsType(source, R.id.tv_health_score, "field 'tvHealthScore'", TextView.class);
    target.tvServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_service_score, "field 'tvServiceScore'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelSubsRatingView target = this.target;
    // unbind may run once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's eight view fields are null, so any later dereference of them in the
    // target throws NullPointerException.
    target.pbLocation = null;
    target.pbFacility = null;
    target.pbHealth = null;
    target.pbService = null;
    target.tvLocationScore = null;
    target.tvFacility = null;
    target.tvHealthScore = null;
    target.tvServiceScore = null;
  }
}
