/*
 * Builds and shows an alert dialog through chained setters. Title, content, button texts, colours
 * and actions are stored in fields, and show() builds the Dialog once, on its first call, from
 * whatever the fields hold at that moment. Setter calls after that first show therefore do not
 * change the dialog. Either one button or a left/right pair is shown, and every button first
 * dismisses, then runs its Action, logging any exception instead of passing it on.
 */
package com.landaria.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.util.LogUtil;

import io.reactivex.functions.Action;

/**
 * 提示框：标题、内容，左右两个按钮或一个按钮；按钮点击先关闭再执行对应动作
 */
public class SimpleAlertView {

    /**
     * Colours are parsed once at class load, and COLOR_BLUE and COLOR_THEME hold the same value.
     * Defaults are gray for the left button and blue for the right and single buttons.
     */
    public static final int COLOR_BLUE = Color.parseColor("#2F80ED");
    public static final int COLOR_GRAY = Color.parseColor("#999999");
    public static final int COLOR_RED = Color.parseColor("#EB5757");
    public static final int COLOR_YELLOW = Color.parseColor("#F2A900");
    public static final int COLOR_BLACK = Color.parseColor("#333333");
    public static final int COLOR_THEME = Color.parseColor("#2F80ED");

    private final Context context;
    private boolean cancelOnTouchOutside = true;
    private boolean backPressedEnabled = true;
    /**
     * When true, the two-button row is hidden and only singleText, singleTextColor and singleClick
     * are used; the left and right settings are ignored.
     */
    private boolean singleTextEnabled;
    private String title;
    private String content;
    private String leftText = "取消";
    private String rightText = "确定";
    private String singleText = "确定";
    private int leftTextColor = COLOR_GRAY;
    private int rightTextColor = COLOR_BLUE;
    private int singleTextColor = COLOR_BLUE;
    /**
     * Any action may stay null, and then its button only dismisses.
     */
    private Action leftClick;
    private Action rightClick;
    private Action singleClick;
    private Dialog dialog;

    private SimpleAlertView(Context context) {
        this.context = context;
    }

    public static SimpleAlertView newInstance(Context context) {
        return new SimpleAlertView(context);
    }

    public SimpleAlertView cancelOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
        return this;
    }

    /**
     * 返回键不关闭提示框
     */
    public SimpleAlertView disableBackPressed() {
        backPressedEnabled = false;
        return this;
    }

    /**
     * 只显示一个按钮（singleText）
     */
    public SimpleAlertView enableSingleText() {
        singleTextEnabled = true;
        return this;
    }

    public SimpleAlertView title(String title) {
        this.title = title;
        return this;
    }

    public SimpleAlertView content(String content) {
        this.content = content;
        return this;
    }

    public SimpleAlertView leftText(String text) {
        leftText = text;
        return this;
    }

    public SimpleAlertView rightText(String text) {
        rightText = text;
        return this;
    }

    public SimpleAlertView singleText(String text) {
        singleText = text;
        return this;
    }

    public SimpleAlertView leftTextColor(int color) {
        leftTextColor = color;
        return this;
    }

    public SimpleAlertView rightTextColor(int color) {
        rightTextColor = color;
        return this;
    }

    public SimpleAlertView singleTextColor(int color) {
        singleTextColor = color;
        return this;
    }

    public SimpleAlertView leftClick(Action action) {
        leftClick = action;
        return this;
    }

    public SimpleAlertView rightClick(Action action) {
        rightClick = action;
        return this;
    }

    public SimpleAlertView singleClick(Action action) {
        singleClick = action;
        return this;
    }

    public SimpleAlertView show() {
        // The dialog is created on the first call only; later calls reshow that same instance.
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        // This does nothing if the dialog was never shown or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context, R.style.simple_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.simple_alert_view, null);
        TextView tvTitle = view.findViewById(R.id.tv_alert_title);
        TextView tvContent = view.findViewById(R.id.tv_alert_content);
        TextView tvLeft = view.findViewById(R.id.tv_alert_left);
        TextView tvRight = view.findViewById(R.id.tv_alert_right);
        TextView tvSingle = view.findViewById(R.id.tv_alert_single);
        View llTwo = view.findViewById(R.id.ll_alert_two_buttons);

        // The title view is hidden when the title is null or empty; the content is set as given.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(content);
        if (singleTextEnabled) {
            llTwo.setVisibility(View.GONE);
            tvSingle.setVisibility(View.VISIBLE);
            tvSingle.setText(singleText);
            tvSingle.setTextColor(singleTextColor);
            tvSingle.setOnClickListener(v -> onButton(singleClick));
        } else {
            tvSingle.setVisibility(View.GONE);
            tvLeft.setText(leftText);
            tvLeft.setTextColor(leftTextColor);
            tvRight.setText(rightText);
            tvRight.setTextColor(rightTextColor);
            tvLeft.setOnClickListener(v -> onButton(leftClick));
            tvRight.setOnClickListener(v -> onButton(rightClick));
        }

        d.setContentView(view);
        d.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // The dialog stays cancelable if either option allows closing, because touch-outside
        // cancelling only works on a cancelable dialog. With back disabled and outside touch on,
        // it is cancelable and the key listener below absorbs back. With both false, it is not
        // cancelable.
        d.setCancelable(backPressedEnabled || cancelOnTouchOutside);
        if (!backPressedEnabled) {
            // The listener returns true for every back-key event, down and up, so the dialog never
            // sees back; other keys pass through.
            d.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The window takes 75% of the screen width, so 1080px gives 810px.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f);
            window.setAttributes(params);
        }
        return d;
    }

    private void onButton(Action action) {
        // Dismissing first means the dialog is already closing when the action runs, even if the
        // action then throws.
        dismiss();
        if (action != null) {
            try {
                action.run();
            } catch (Exception e) {
                LogUtil.e("SimpleAlertView", "click: " + e);
            }
        }
    }
}
