/*
 * Shows a full-screen check-in success dialog that reports the streak length and the points earned
 * today. The first setData call builds the SimpleDialog and binds the annotated fields to its view
 * through ButterKnife. Later calls reuse it, update the two texts and show it again. showDialog
 * starts two frame animations before displaying, and the close and mall buttons go through
 * viewClick. Until setData has run once, mDialog is null, so showDialog and dismissDialog do
 * nothing.
 */
package com.landaria.app.mine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.widget.SimpleDialog;
import com.landaria.core.router.Router;

public class DialogCheckInSuccess {
    private Context mContext;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;
    @BindView(R.id.tv_check_in_days)
    TextView tvCheckInDays;
    @BindView(R.id.tv_receiver_points)
    TextView tvReceiverPoints;
    @BindView(R.id.tv_to_integral_mall)
    TextView tvToIntegralMall;
    @BindView(R.id.iv_to_integral_mall)
    ImageView ivToIntegralMall;

    private SimpleDialog mDialog;

    public DialogCheckInSuccess(Context context) {
        this.mContext = context;
    }

    private void initDialog() {
        mDialog = SimpleDialog.Builder.newBuilder(mContext)
                .layoutResID(R.layout.dialog_check_in_layout)
                .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .gravity(Gravity.CENTER)
                .cancelOnTouchOutside(false)
                .duration(200)
                .build();
        // Binding fills the @BindView fields and wires the click handlers; a required id missing
        // from the layout throws here.
        ButterKnife.bind(this, mDialog.getView());
    }

    @SuppressLint("SetTextI18n")
    public void setData(String checkInDays, String points) {
        if (mDialog == null) {
            initDialog();
        }
        if (tvCheckInDays != null) {
            LogUtils.d("tvCheckInDays-000--");
            // For example, checkInDays "7" is inserted between the two fixed parts of the message.
            tvCheckInDays.setText("连续签到" + checkInDays + "天");
        }
        if (tvReceiverPoints != null) {
            LogUtils.d("tvCheckInDays-111--");
            tvReceiverPoints.setText("今日已领取" + points + "积分");
        }

        showDialog();
    }

    @OnClick({R.id.iv_dialog_close, R.id.tv_to_integral_mall})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismissDialog();
                break;
            case R.id.tv_to_integral_mall:
                // Navigating away leaves the dialog showing; only the close button dismisses it.
                Router.build("/integral_mall/index").navigation(mContext);
                break;
        }
    }

    public void showDialog() {
        // The isShowing check keeps a repeat call from restarting the animations on a dialog that
        // is already visible.
        if (mDialog != null && !mDialog.isShowing()) {

            LogUtils.d("showDialog-000--");

            // Both image backgrounds must be AnimationDrawables in the layout, or these casts
            // throw ClassCastException.
            AnimationDrawable rocketAnimation = (AnimationDrawable) ivBg.getBackground();
            LogUtils.d("showDialog-111--");
            AnimationDrawable btnAnimation = (AnimationDrawable) ivToIntegralMall.getBackground();
            LogUtils.d("showDialog-222--");
            rocketAnimation.start();
            btnAnimation.start();
            LogUtils.d("showDialog-333--");

            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
