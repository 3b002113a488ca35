/*
 * Base activity that puts a custom toolbar on screens. initToolbar finds the Toolbar in the
 * activity layout, inflates R.layout.toolbar on its own and caches that layout's child views in
 * fields. The Toolbar becomes the support action bar, and the inflated view is set as its custom
 * view, filling it in both directions. The setToolbarAttribute overloads, the listener setters and
 * the other helpers all read those cached fields. They must run after initToolbar, and most of
 * them also need the views to exist in the inflated layout.
 */
package com.landaria.app.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.landaria.app.R;
import com.landaria.app.util.StringUtil;

public abstract class ToolBarActivity extends BaseActivity {

    protected Toolbar toolbar;
    protected View toolbarView;
    protected View statusBar;
    protected RelativeLayout rlBottomTooBar;
    protected TextView tvToolBarTitle;
    protected TextView tvBack, tvConfirm;
    protected ImageView ivBack;
    protected ImageView ivShare;
    protected View toolbarLine;
    /**
     * Private, so subclasses reach the push icon only through the three-icon setToolbarAttribute
     * overload.
     */
    private ImageView ivPush;
    private RelativeLayout rlEdit, rlBack, rlPush;
    protected LinearLayout rootLayout;

    static final protected int SAVE_TIME = 3600;

    /**
     * initToolbar already gives rlBack a listener that calls onBack. Calling this replaces that
     * listener, so onBack no longer runs on a back tap.
     */
    protected void setBackOnClickListener(View.OnClickListener onClickListener) {
        if (rlBack != null)
            rlBack.setOnClickListener(onClickListener);
    }

    protected void setOnToolbarEditClickListener(View.OnClickListener onClickListener) {
        if (rlEdit != null)
            rlEdit.setOnClickListener(onClickListener);

    }

    protected void setOnToolbarTitleClickListener(View.OnClickListener onClickListener) {
        if (null != tvToolBarTitle) {
            tvToolBarTitle.setOnClickListener(onClickListener);
        }
    }

    protected void setOnPushClickListener(View.OnClickListener onClickListener) {
        if (rlPush != null)
            rlPush.setOnClickListener(onClickListener);
    }


    /**
     * This is the default action for a tap on rlBack. Subclasses override it to do something else
     * before or instead of closing the screen.
     */
    protected void onBack() {
        finish();
    }

    @Override
    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // The layout is inflated with a null parent, so it is not attached to anything yet. It
        // gets its layout params when setActionBar installs it as the custom view.
        toolbarView = getInflater().inflate(R.layout.toolbar, null);
        statusBar = getView(toolbarView, R.id.status_bar);
        rlBottomTooBar = getView(toolbarView, R.id.rl_bottom_tool_bar);
        rootLayout = getView(toolbarView, R.id.ll_root_layout);
        tvToolBarTitle = getView(toolbarView, R.id.tv_toolbar_title);
        tvBack = getView(toolbarView, R.id.tv_toolbar_back);
        tvConfirm = getView(toolbarView, R.id.tv_toolbar_confirm);
        ivBack = getView(toolbarView, R.id.iv_toolbar_back);
        ivShare = getView(toolbarView, R.id.iv_share);
        toolbarLine = getView(toolbarView, R.id.toolbar_line);
        rlBack = getView(toolbarView, R.id.rl_back);
        rlEdit = getView(toolbarView, R.id.rl_edit);
        rlPush = getView(toolbarView, R.id.rl_push);
        ivPush = getView(toolbarView, R.id.iv_push_to_car);
        if (rlBack != null) {
            rlBack.setOnClickListener(view -> onBack());
        }
        // The Toolbar must become the support action bar before the next line runs. Otherwise
        // getSupportActionBar would not return a bar backed by this Toolbar.
        if (toolbar != null) {
            setToolbar(toolbar, this);
        }

        setActionBar(getSupportActionBar(), toolbarView);
    }

    protected void setToolbarAttribute(int imageViewLeftResID, int imageViewRightResID) {
        ivBack.setImageResource(imageViewLeftResID);
        ivShare.setImageResource(imageViewRightResID);
    }

    /**
     * The arguments map in order to the back, push and share icons. The second argument goes to
     * the push icon, not the share icon.
     */
    protected void setToolbarAttribute(int imageViewLeftResID, int imageViewRightResID, int imageViewEdit) {
        ivBack.setImageResource(imageViewLeftResID);
        ivPush.setImageResource(imageViewRightResID);
        ivShare.setImageResource(imageViewEdit);
    }

    protected void setToolbarBGColor(int color) {
        rootLayout.setBackgroundColor(color);
    }


    /**
     * Passing true hides the line (GONE) and passing false shows it. This is the reverse of the
     * isVisibiLine parameters in the other overloads.
     */
    protected void setHiddenLine(boolean isVisible){
        toolbarLine.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }
    protected void setToolbarAttribute(String title, int drawableID, boolean isVisibiLine) {
        if (tvToolBarTitle != null) {
            tvToolBarTitle.setText(title);
        }
        // An id of 0 means no right icon, so the share view is hidden rather than given resource
        // 0.
        if (drawableID == 0) {
            ivShare.setVisibility(View.GONE);
        } else {
            ivShare.setVisibility(View.VISIBLE);
            ivShare.setImageResource(drawableID);
        }
        toolbarLine.setVisibility(isVisibiLine ? View.VISIBLE : View.GONE);
    }

    protected void setToolbarAttribute(String title, String confirm, boolean isVisibiLine) {
        if (tvToolBarTitle != null) {
            tvToolBarTitle.setText(title);
        }
        ivShare.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setText(StringUtil.getEmptyString(confirm));
        toolbarLine.setVisibility(isVisibiLine ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the four-argument overload, this one leaves the share icon's visibility and the
     * divider line unchanged.
     */
    protected void setToolbarAttribute(String title, int imageViewLeftID, int imageViewRightID) {
        tvToolBarTitle.setText(title);
        tvBack.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(imageViewLeftID);
        ivShare.setImageResource(imageViewRightID);
    }

    protected void setToolbarAttribute(String title, int imageViewLeftID, int imageViewRightID, boolean isVisibiLine) {
        tvToolBarTitle.setText(title);
        tvBack.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(imageViewLeftID);
        if (imageViewRightID != 0) {
            ivShare.setVisibility(View.VISIBLE);
            ivShare.setImageResource(imageViewRightID);
        } else {
            ivShare.setVisibility(View.GONE);
        }
        toolbarLine.setVisibility(isVisibiLine ? View.VISIBLE : View.GONE);
    }

    /**
     * Overload resolution depends on the third argument's type. For example, ("Title", "Cancel",
     * R.drawable.x) lands here and shows a text back button with an icon. ("Title", "Cancel",
     * "Done") goes to the next overload and shows a confirm text instead.
     */
    protected void setToolbarAttribute(String title, String backName, int imageViewRightID) {
        tvToolBarTitle.setText(title);
        ivBack.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText(backName);
        tvConfirm.setVisibility(View.GONE);
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setImageResource(imageViewRightID);
    }

    protected void setToolbarAttribute(String title, String backName, String confirm) {
        tvToolBarTitle.setText(title);
        ivBack.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText(backName);
        ivShare.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setText(confirm);
    }

    /**
     * With the title, home and up affordances turned off and custom view display on, only the
     * inflated toolbar layout is drawn in the action bar.
     */
    @SuppressLint("RestrictedApi")
    public void setActionBar(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDefaultDisplayHomeAsUpEnabled(false);
        }
    }

    public void setActionBar(ActionBar actionBar, View view) {
        setActionBar(actionBar);
        actionBar.setCustomView(view,
                new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

    public void setToolbar(Toolbar toolbar, AppCompatActivity activity) {
        // The status bar spacer is shown and an elevation is set only on API 21 and above, where
        // View.setElevation exists. The value 5 is in pixels.
        if (Build.VERSION.SDK_INT >= 21) {
            if (statusBar != null)
                statusBar.setVisibility(View.VISIBLE);
            toolbar.setElevation(5);
        } else {
            if (statusBar != null)
                statusBar.setVisibility(View.GONE);
        }
        toolbar.setClipToPadding(true);
        toolbar.setContentInsetsAbsolute(0, 0);//设置ToolBar文字距离左边边距
        activity.setSupportActionBar(toolbar);
    }

    /**
     * Passing false stops taps on the edit area and disables the share icon. Passing true
     * re-enables both.
     */
    protected void setFinishClickable(boolean clickable) {
        rlEdit.setClickable(clickable);
        ivShare.setEnabled(clickable);
        ivShare.setFocusable(clickable);
    }

}
