/*
 * Copies the activity's views into its fields by looking up each id under a root view, and clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * root. Unbind can run only once per binding, because a second call finds the target already null
 * and throws.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FootPrintReleaseSuccessActivity_ViewBinding implements Unbinder {
    private FootPrintReleaseSuccessActivity target;

    @UiThread
    public FootPrintReleaseSuccessActivity_ViewBinding(FootPrintReleaseSuccessActivity target) {
        // The activity's content must already be set, or the required lookups in the next
        // constructor fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootPrintReleaseSuccessActivity_ViewBinding(FootPrintReleaseSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under the root or the view is not of the given
        // class; the quoted text names the field in that error.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
        target.rlComplete = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", NestedScrollView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootPrintReleaseSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropped before the fields so the binding no longer holds the activity and a repeat call
        // hits the check above.
        this.target = null;

        target.ivCover = null;
        target.rvList = null;
        target.tfFlowlayout = null;
        target.rlComplete = null;
        target.tvPrompt = null;
        target.svScrollview = null;
        target.tvComplete = null;
    }
}
