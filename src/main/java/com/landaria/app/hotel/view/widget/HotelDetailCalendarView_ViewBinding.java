/*
 * Binds HotelDetailCalendarView's check-in and check-out texts, two bed-type buttons and the
 * calendar containers. Four views send taps to the same target.onClick(p0), which gets the tapped
 * view and so must tell them apart by the view it is given. ll_show_filter has a listener but no
 * field. unbind clears the nine fields, then removes each of the four listeners through the
 * private copies kept here.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class HotelDetailCalendarView_ViewBinding implements Unbinder {
  private HotelDetailCalendarView target;

  /**
   * The next four fields keep the views that have listeners, so unbind can detach them without
   * going through the target's fields.
   */
  private View singleBedView;

  private View coupleBedView;

  private View rlCalendarView;

  private View llShowFilterView;

  @UiThread
  public HotelDetailCalendarView_ViewBinding(HotelDetailCalendarView target) {
    this(target, target);
  }

  @UiThread
  public HotelDetailCalendarView_ViewBinding(HotelDetailCalendarView target, View source) {
    this.target = target;

    target.tvInDate = Utils.findRequiredViewAsType(source, R.id.tv_in_date, "field 'tvInDate'", TextView.class);
    target.tvInDateInWeek = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date_in_week, "field 'tvInDateInWeek'", TextView.class);
    target.tvSleepNight = Utils.findRequiredViewAsType(source, R.id.tv_sleep_night, "field 'tvSleepNight'", TextView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvOutDateInWeek = Utils.findRequiredViewAsType(source, R.id.tv_check_out_date_in_week, "field 'tvOutDateInWeek'", TextView.class);
    // The lookup returns a plain View; castView then checks it is a TextView before storing it,
    // while the uncast view gets the listener.
    View view = Utils.findRequiredView(source, R.id.tv_single_bed, "field 'tvSingleBed' and method 'onClick'");
    target.tvSingleBed = Utils.castView(view, R.id.tv_single_bed, "field 'tvSingleBed'", TextView.class);
    singleBedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for each later lookup; the copy saved just before keeps the
    // previous view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_couple_bed, "field 'tvCoupleBed' and method 'onClick'");
    target.tvCoupleBed = Utils.castView(view, R.id.tv_couple_bed, "field 'tvCoupleBed'", TextView.class);
    coupleBedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llCalendar is bound but gets no listener; taps on the calendar go through rl_calendar.
    target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_calendar, "field 'rlCalendar' and method 'onClick'");
    target.rlCalendar = Utils.castView(view, R.id.rl_calendar, "field 'rlCalendar'", RelativeLayout.class);
    rlCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a method is bound here, so the target has no field for this view and unbind clears only
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_show_filter, "method 'onClick'");
    llShowFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailCalendarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInDate = null;
    target.tvInDateInWeek = null;
    target.tvSleepNight = null;
    target.tvOutDate = null;
    target.tvOutDateInWeek = null;
    target.tvSingleBed = null;
    target.tvCoupleBed = null;
    target.llCalendar = null;
    target.rlCalendar = null;

    // The listeners are removed after target's fields are cleared; this works because the private
    // copies still hold the views.
    singleBedView.setOnClickListener(null);
    singleBedView = null;
    coupleBedView.setOnClickListener(null);
    coupleBedView = null;
    rlCalendarView.setOnClickListener(null);
    rlCalendarView = null;
    llShowFilterView.setOnClickListener(null);
    llShowFilterView = null;
  }
}
