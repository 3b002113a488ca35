/*
 * Connects the account-binding screen's fields to views in its layout and releases them again. The
 * one-argument constructor uses the activity window's decor view as the root and hands off to the
 * two-argument one, which looks up each id under that root and stores the view in the matching
 * activity field. A missing id or a view of the wrong type makes that lookup throw during
 * construction. unbind clears the same fields and the stored target, so each binding object can be
 * unbound only once.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class AccountBingingActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; non-null from construction until unbind runs, after which null
     * marks the bindings as already cleared.
     */
    private AccountBingingActivity target;

    @UiThread
    public AccountBingingActivity_ViewBinding(AccountBingingActivity target) {
        // Searching from the decor view covers the whole window content, so the activity's layout
        // must already be set before this constructor runs or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBingingActivity_ViewBinding(AccountBingingActivity target, View source) {
        this.target = target;

        // The quoted field names are used only in the error message raised when an id is absent or
        // holds a view of another type.
        target.tvTopDate = Utils.findRequiredViewAsType(source, R.id.tv_top_date, "field 'tvTopDate'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.btnChangeNumber = Utils.findRequiredViewAsType(source, R.id.btn_change_number, "field 'btnChangeNumber'", Button.class);
        // Spacer views are stored as plain View, so no type check is made for them, unlike the
        // typed lookups around them.
        target.vSpac = Utils.findRequiredView(source, R.id.v_spac, "field 'vSpac'");
        target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvName'", TextView.class);
        target.checkboxWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'checkboxWechat'", AppCompatCheckBox.class);
        target.vSpac2 = Utils.findRequiredView(source, R.id.v_spac_2, "field 'vSpac2'");
        target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", RelativeLayout.class);
        target.ivQQ = Utils.findRequiredViewAsType(source, R.id.iv_QQ, "field 'ivQQ'", ImageView.class);
        target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_QQ, "field 'tvQQ'", TextView.class);
        target.checkboxQQ = Utils.findRequiredViewAsType(source, R.id.checkbox_QQ, "field 'checkboxQQ'", AppCompatCheckBox.class);
        target.vSpac3 = Utils.findRequiredView(source, R.id.v_spac_3, "field 'vSpac3'");
        target.llQQ = Utils.findRequiredViewAsType(source, R.id.ll_QQ, "field 'llQQ'", RelativeLayout.class);
        target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
        target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
        target.checkboxWeibo = Utils.findRequiredViewAsType(source, R.id.checkbox_weibo, "field 'checkboxWeibo'", AppCompatCheckBox.class);
        target.llWeibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'llWeibo'", RelativeLayout.class);
        // The three account-name text views are bound last, but all ids are resolved under the
        // same root, so the order of these lookups has no effect on the result.
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        target.tvQqAme = Utils.findRequiredViewAsType(source, R.id.tv_qq_ame, "field 'tvQqAme'", TextView.class);
        target.tvWeiboName = Utils.findRequiredViewAsType(source, R.id.tv_weibo_name, "field 'tvWeiboName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field into a local lets the null check and the clearing act on one value; a
        // second call finds null and throws instead of clearing again.
        AccountBingingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds none of its bound views, so none of these
        // fields may be used once unbind has run.
        target.tvTopDate = null;
        target.llTop = null;
        target.tvPhoneNumber = null;
        target.btnChangeNumber = null;
        target.vSpac = null;
        target.llThird = null;
        target.ivWechat = null;
        target.tvName = null;
        target.checkboxWechat = null;
        target.vSpac2 = null;
        target.llWechat = null;
        target.ivQQ = null;
        target.tvQQ = null;
        target.checkboxQQ = null;
        target.vSpac3 = null;
        target.llQQ = null;
        target.ivWeibo = null;
        target.tvWeibo = null;
        target.checkboxWeibo = null;
        target.llWeibo = null;
        target.tvWechatName = null;
        target.tvQqAme = null;
        target.tvWeiboName = null;
    }
}
