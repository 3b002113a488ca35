/*
 * ButterKnife binding that fills MineDraftBoxActivity.recyclerView from the activity's decor view,
 * or from a given root view, and nulls it again in unbind.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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

        // Fails with an error naming the field when the layout has no xr_recyclerview view or that
        // view is not an XRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, 
                R.id.xr_recyclerview, 
                "field 'recyclerView'", 
                XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineDraftBoxActivity target = this.target;
        // unbind works once: the first call nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.recyclerView = null;
    }
}
