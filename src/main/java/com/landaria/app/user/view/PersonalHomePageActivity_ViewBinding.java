/*
 * Binds the profile activity's view fields to the views found by id, and unbinds them later by
 * setting each field to null. The one-argument constructor searches the window's decor view, while
 * the two-argument constructor searches a given root view. An instance can unbind at most once.
 */
package com.landaria.app.user.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null to mark the bindings as cleared.
     */
    private PersonalHomePageActivity target;

    @UiThread
    public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
        // Uses the whole window as the search root, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type; the quoted text
        // names the field in that error.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvSingture = Utils.findRequiredViewAsType(source, R.id.tv_singture, "field 'tvSingture'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.btnQuickLogin = Utils.findRequiredViewAsType(source, R.id.btn_quick_login, "field 'btnQuickLogin'", TextView.class);
        target.rlAttention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
        target.tvFootprint = Utils.findRequiredViewAsType(source, R.id.tv_footprint, "field 'tvFootprint'", TextView.class);
        target.tvFootprintCount = Utils.findRequiredViewAsType(source, R.id.tv_footprint_count, "field 'tvFootprintCount'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
        target.llFootprint = Utils.findRequiredViewAsType(source, R.id.ll_footprint, "field 'llFootprint'", LinearLayout.class);
        target.llComments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomePageActivity target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference to the activity before clearing its fields.
        this.target = null;

        // Once these are cleared, the activity's view fields are null and must not be used.
        target.ivUser = null;
        target.tvNickName = null;
        target.tvSingture = null;
        target.tvAdd = null;
        target.btnQuickLogin = null;
        target.rlAttention = null;
        target.tvFootprint = null;
        target.tvFootprintCount = null;
        target.tvComment = null;
        target.tvCommentCount = null;
        target.vpViewPager = null;
        target.llFootprint = null;
        target.llComments = null;
        target.ivTopBg = null;
    }
}
