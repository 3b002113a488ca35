/*
 * Wraps a non-touch-cancelable Dialog that shows a rotating image and an optional message. The
 * dialog is built once in the constructor and then shown and dismissed repeatedly. show and
 * dismiss do nothing when the dialog is already in the requested state. One show overload displays
 * a message and the other hides the message line.
 */
package com.landaria.app.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landaria.app.R;

public class LoadingDialog {

    private Dialog mDialog;

    protected TextView tipTextView;

    protected DetachableClickListener mClickListener;

    public LoadingDialog(Activity mActivity, String msg) {
        createLoadingDialog(mActivity, msg);
    }

    public LoadingDialog(Activity mActivity) {
        // Without a message argument, the default loading text is used.
        createLoadingDialog(mActivity, "正在拼命加载...");
    }

    public void dismiss(){
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * A call while the dialog is already showing is ignored entirely, so the message does not
     * change until the next time it is shown.
     */
    public void show(String msg){
        if (null != mDialog && !mDialog.isShowing()) {
            if (tipTextView != null) {
                tipTextView.setVisibility(View.VISIBLE);
                tipTextView.setText(msg);
            }
            mDialog.show();
        }
    }

    /**
     * This hides the message line. A later show(msg) makes it visible again.
     */
    public void show(){
        if (null != mDialog && !mDialog.isShowing()) {
            if (tipTextView != null) {
                tipTextView.setVisibility(View.GONE);
            }
            mDialog.show();
        }
    }

    private void createLoadingDialog(Activity mActivity, String msg) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        @SuppressLint("InflateParams") View dialog = inflater.inflate(R.layout.loading_dialog, null); // 得到加载view
        LinearLayout layout = dialog.findViewById(R.id.dialog_view); // 加载布局
        ImageView spaceshipImage = dialog.findViewById(R.id.img);
        tipTextView = dialog.findViewById(R.id.tipTextView);
        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.load_animation);
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        tipTextView.setText(msg);
        mDialog = new Dialog(mActivity, R.style.loading_dialog);// 创建自定义样式dialog
        // Touches outside the dialog leave it open, while the back key can still cancel it because
        // the dialog stays cancelable.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
        // On cancel, the dialog dismisses itself if it is still showing. The listener is passed
        // through DetachableClickListener.wrap before being registered.
        mClickListener = DetachableClickListener.wrap(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != mDialog && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setOnCancelListener(mClickListener);
        // The content view fills the dialog window in both directions.
        mDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
