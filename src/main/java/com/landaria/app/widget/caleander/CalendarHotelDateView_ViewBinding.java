/*
 * Binds the day TextView of a CalendarHotelDateView and releases it again, ButterKnife style: the
 * constructor looks the view up under the given source, and unbind nulls the field and the target.
 */
package com.landaria.app.widget.caleander;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class CalendarHotelDateView_ViewBinding implements Unbinder {
    private CalendarHotelDateView target;

    @UiThread
    public CalendarHotelDateView_ViewBinding(CalendarHotelDateView target) {
        // The single-argument form searches the target view's own hierarchy.
        this(target, target);
    }

    @UiThread
    public CalendarHotelDateView_ViewBinding(CalendarHotelDateView target, View source) {
        this.target = target;

        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarHotelDateView target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first one set the target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDay = null;
    }
}
