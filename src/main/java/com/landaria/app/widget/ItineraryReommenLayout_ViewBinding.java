/*
 * Connects ItineraryReommenLayout's annotated fields to views found by id, and routes taps on the
 * "see more" view to onSeeMore through a debouncing listener. The binder keeps the target and the
 * clicked view so that unbind can clear the fields and remove the listener. unbind may run only
 * once.
 */
package com.landaria.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class ItineraryReommenLayout_ViewBinding implements Unbinder {
    private ItineraryReommenLayout target;

    /**
     * Holds the view the click listener sits on, so unbind can remove that listener after the
     * target's fields are cleared.
     */
    private View view7f0a0787;

    @UiThread
    public ItineraryReommenLayout_ViewBinding(ItineraryReommenLayout target) {
        // The target view is also used as the root in which the ids are searched.
        this(target, target);
    }

    @UiThread
    public ItineraryReommenLayout_ViewBinding(final ItineraryReommenLayout target, View source) {
        this.target = target;

        View view;
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        // If the view is missing, findRequiredView raises an error that includes this description
        // of the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_to_see_more, "field 'tvToSeeMore' and method 'onSeeMore'");
        target.tvToSeeMore = Utils.castView(view, R.id.tv_to_see_more, "field 'tvToSeeMore'", TextView.class);
        view7f0a0787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeMore();
            }
        });
        target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItineraryReommenLayout target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMore = null;
        target.tvToSeeMore = null;
        target.rvMore = null;

        view7f0a0787.setOnClickListener(null);
        view7f0a0787 = null;
    }
}
