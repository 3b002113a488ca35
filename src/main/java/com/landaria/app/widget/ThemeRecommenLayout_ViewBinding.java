/*
 * Connects a ThemeRecommenLayout to its views. It looks up the three bound views in a source view
 * and stores them in the target's fields, and it sends debounced clicks on the see-more view to
 * onSeeMore. unbind reverses this by clearing the fields and the click listener. The
 * single-argument constructor uses the target itself as the source.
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

public class ThemeRecommenLayout_ViewBinding implements Unbinder {
    private ThemeRecommenLayout target;

    /**
     * Kept so unbind can remove the click listener after the target's fields are cleared.
     */
    private View tvToSeeMoreView;

    @UiThread
    public ThemeRecommenLayout_ViewBinding( ThemeRecommenLayout target) {
        this(target, target);
    }

    @UiThread
    public ThemeRecommenLayout_ViewBinding( final ThemeRecommenLayout target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw if the view id is missing from the source.
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_see_more, "field 'tvToSeeMore' and method 'onSeeMore'");
        target.tvToSeeMore = Utils.castView(view, R.id.tv_to_see_more, "field 'tvToSeeMore'", TextView.class);
        tvToSeeMoreView = view;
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
        ThemeRecommenLayout target = this.target;
        // Unbinding is allowed once; target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMore = null;
        target.tvToSeeMore = null;
        target.rvMore = null;

        tvToSeeMoreView.setOnClickListener(null);
        tvToSeeMoreView = null;
    }
}
