// Stand-in for Bigkoo AlertView (com.bigkoo.alertview) AlertView, written from the app's callers: an alert box
// (Style.Alert, centred) or action sheet (Style.ActionSheet, at the bottom) laid over the activity's content, with
// a title, a message, optional extra views and buttons; a tap on a button reports its position and closes it.
package com.bigkoo.alertview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style {
        ActionSheet, Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final LinearLayout extContainer;
    private boolean cancelable;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
                     Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (cancelable) dismiss();
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                style == Style.Alert ? Gravity.CENTER : Gravity.BOTTOM);
        int margin = style == Style.Alert ? dp(40) : 0;
        lp.setMargins(margin, 0, margin, 0);
        rootView.addView(contentContainer, lp);

        if (title != null) contentContainer.addView(text(title, 0xFF333333, 18));
        if (msg != null) contentContainer.addView(text(msg, 0xFF666666, 15));
        extContainer = new LinearLayout(context);
        extContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(extContainer);

        List<String> items = new ArrayList<>();
        if (destructive != null) items.addAll(Arrays.asList(destructive));
        if (others != null) items.addAll(Arrays.asList(others));
        int destructiveCount = destructive == null ? 0 : destructive.length;
        boolean row = style == Style.Alert && items.size() + (cancel == null ? 0 : 1) <= 2;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        contentContainer.addView(buttons);
        if (cancel != null && style == Style.Alert) addButton(buttons, row, cancel, 0xFF999999, CANCELPOSITION);
        for (int i = 0; i < items.size(); i++) {
            addButton(buttons, row, items.get(i), i < destructiveCount ? 0xFFFF3B30 : 0xFF007AFF, i);
        }
        if (cancel != null && style == Style.ActionSheet) addButton(buttons, false, cancel, 0xFF999999, CANCELPOSITION);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private TextView text(String value, int color, int sp) {
        TextView tv = new TextView(context);
        tv.setText(value);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), dp(12), dp(12), dp(12));
        return tv;
    }

    private void addButton(LinearLayout parent, boolean row, String label, int color, final int position) {
        TextView button = text(label, color, 16);
        button.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(AlertView.this, position);
            dismiss();
        });
        parent.addView(button, row ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public AlertView addExtView(View extView) {
        extContainer.addView(extView);
        return this;
    }

    public void setMarginBottom(int marginBottom) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        lp.bottomMargin = dp(marginBottom);
        contentContainer.setLayoutParams(lp);
    }

    public AlertView setCancelable(boolean isCancelable) {
        cancelable = isCancelable;
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * The box is added at once with no entry animation, whereas Bigkoo's AlertView animates it in.
     */
    public void show() {
        if (isShowing()) return;
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * The box is removed and onDismiss is called at once, whereas Bigkoo's AlertView plays an exit
     * animation first.
     */
    public void dismiss() {
        if (!isShowing()) return;
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }
}
