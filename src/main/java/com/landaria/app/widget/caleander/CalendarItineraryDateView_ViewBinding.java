/*
 * Binds the top and day TextViews of a CalendarItineraryDateView to their ids and releases them on
 * unbind; each binding object may be unbound only once.
 */
package com.landaria.app.widget.caleander;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class CalendarItineraryDateView_ViewBinding implements Unbinder {
    private CalendarItineraryDateView target;

    @UiThread
    public CalendarItineraryDateView_ViewBinding(CalendarItineraryDateView target) {
        this(target, target);
    }

    @UiThread
    public CalendarItineraryDateView_ViewBinding(CalendarItineraryDateView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails during construction when an id is missing or is not a
        // TextView, so the layout must contain both.
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarItineraryDateView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.tvTop = null;
        target.tvDay = null;
    }
}
