/*
 * ButterKnife binding that fills MineCommentsActivity.vpViewPager from the activity's decor view,
 * or from a given root view, and nulls it again in unbind.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class MineCommentsActivity_ViewBinding implements Unbinder {
    private MineCommentsActivity target;

    @UiThread
    public MineCommentsActivity_ViewBinding(MineCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCommentsActivity_ViewBinding(MineCommentsActivity target, View source) {
        this.target = target;

        // Fails with an error naming the field when the layout has no vp_viewPager view or that
        // view is not a ViewPager.
        target.vpViewPager = Utils.findRequiredViewAsType(source, 
                R.id.vp_viewPager, 
                "field 'vpViewPager'", 
                ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCommentsActivity target = this.target;
        // unbind works once: the first call nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.vpViewPager = null;
    }
}
