/*
 * Binds MineDraftBoxActivity's XRecyclerView field from the layout, using the window's decor view
 * when no root is given. unbind nulls the field and throws on a second call, because the target is
 * already cleared by then.
 */
package com.landaria.app.user.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;

public class MineDraftBoxActivity_ViewBinding implements Unbinder {
    private MineDraftBoxActivity target;

    @UiThread
    public MineDraftBoxActivity_ViewBinding(MineDraftBoxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDraftBoxActivity_ViewBinding(MineDraftBoxActivity target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when the view is missing or has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xr_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineDraftBoxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
