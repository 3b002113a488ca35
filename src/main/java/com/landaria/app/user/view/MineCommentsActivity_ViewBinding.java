/*
 * Binds MineCommentsActivity's pager field to the layout and clears it again on unbind, which
 * throws if it runs twice.
 */
package com.landaria.app.user.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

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

        // findRequiredViewAsType fails when the id is absent or the view is not a ViewPager,
        // rather than leaving the field null.
        target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpViewPager = null;
    }
}
