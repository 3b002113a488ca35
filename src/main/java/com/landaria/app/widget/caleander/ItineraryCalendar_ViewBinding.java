/*
 * Binds and unbinds the two RecyclerViews of ItineraryCalendar by id. The one-argument constructor
 * uses the calendar itself as the view to search. unbind clears both fields so the views can be
 * released.
 */
package com.landaria.app.widget.caleander;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class ItineraryCalendar_ViewBinding implements Unbinder {
    private ItineraryCalendar target;

    @UiThread
    public ItineraryCalendar_ViewBinding(ItineraryCalendar target) {
        this(target, target);
    }

    @UiThread
    public ItineraryCalendar_ViewBinding(ItineraryCalendar target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, stops binding with an error that names the
        // field.
        target.rvWeekTitle = Utils.findRequiredViewAsType(source, R.id.rv_week_title, "field 'rvWeekTitle'", RecyclerView.class);
        target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItineraryCalendar target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvWeekTitle = null;
        target.rvCalendar = null;
    }
}
