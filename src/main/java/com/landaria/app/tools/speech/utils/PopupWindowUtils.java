/*
 * Shows a centered confirmation popup with cancel and OK buttons and dims the host activity's
 * window while it is open. Each show stores the context and builds a new PopupWindow. Both buttons
 * dismiss it, and OK then calls the caller's listener. The dismiss listener restores full opacity,
 * and hidePopupWindow dismisses any open popup and drops the stored context.
 */
package com.landaria.app.tools.speech.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.core.mvp.view.BaseMVPActivity;

public class PopupWindowUtils {
    /**
     * Holds only the most recently shown popup, which is the one hidePopupWindow dismisses.
     */
    private PopupWindow popupWindow;

    private Context mContext;

    public interface onClickListener {
        void onConfirm();
    }

    /**
     * 设置弹窗
     */
    @SuppressLint("InflateParams")
    public void showCenterPopupWindow(Context context, View anchor, onClickListener clickListener) {
        this.mContext = context;

        // Inflated with no parent, so the root's layout params are not applied; the window size
        // comes from the WRAP_CONTENT values below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_speech_clear, null);
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        popupWindow = new PopupWindow(contentView, width, height);

        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(v -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });

        // Dismissing before the callback means the window is already back to full opacity when
        // onConfirm runs.
        tv_ok.setOnClickListener(v -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            if (clickListener != null) {
                clickListener.onConfirm();
            }
        });

        // Being focusable and having a background drawable lets the back key and outside touches
        // dismiss the popup, which also runs the dismiss listener.
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The context is cast, so the caller must pass a BaseMVPActivity; any other Context throws
        // ClassCastException here.
        final WindowManager.LayoutParams wlBackground = ((BaseMVPActivity) mContext).getWindow().getAttributes();

        wlBackground.alpha = 0.5f;//透明度
        ((BaseMVPActivity) mContext).getWindow().setAttributes(wlBackground);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The same params object read before showing is reused, so only alpha changes back
                // to 1 and the other attributes stay as they were read.
                wlBackground.alpha = 1f;
                ((BaseMVPActivity) mContext).getWindow().setAttributes(wlBackground);
            }
        });

        popupWindow.setAnimationStyle(R.style.anim_popup_centerbar);

        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * 隐藏Popup
     */
    public void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The context is cleared only after dismissing because dismissal runs the listener, which
        // still reads mContext.
        this.mContext = null;
    }
}
