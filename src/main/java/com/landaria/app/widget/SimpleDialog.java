/*
 * Dialog configured once from a Builder. The constructor inflates the builder's layout as the
 * content view, sizes and places the window from the builder's width, height and gravity, and
 * keeps the builder for the optional enter and exit animations. show() plays the enter animation
 * after showing. dismiss() plays the exit animation first and closes the window only when it ends,
 * while the dismissing flag blocks repeat calls in between. setBackPressEnable can make the back
 * key be ignored.
 */
package com.landaria.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.landaria.app.R;

/**
 * 通用对话框：内容来自布局，可设大小、位置、进出动画；内容视图由 getView() 取得
 */
public class SimpleDialog extends Dialog {

    /**
     * The builder is kept after construction because show and dismiss read its animation ids and
     * duration.
     */
    private final Builder builder;
    private final View contentView;
    /**
     * This is true from the start of an exit animation until the next show().
     */
    private boolean dismissing;
    private boolean backPressEnable = true;

    private SimpleDialog(@NonNull Builder builder) {
        super(builder.context, R.style.simple_dialog);
        this.builder = builder;
        // With a null parent, the root's XML layout params are dropped, so the size given to
        // setContentView below applies. A layoutResID left at 0 makes inflation fail.
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutResID, null);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView, new ViewGroup.LayoutParams(builder.width, builder.height));
        setCanceledOnTouchOutside(builder.cancelOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing the decor padding lets a MATCH_PARENT width reach the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = builder.width;
            params.height = builder.height;
            params.gravity = builder.gravity;
            window.setAttributes(params);
            if (builder.fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
        }
    }

    /**
     * 对话框的内容视图（由 layoutResID 建出）
     */
    public View getView() {
        return contentView;
    }

    /**
     * This expects a resource id for a colour or drawable, which replaces the transparent
     * background set in the constructor.
     */
    public void setBackgroundColor(int colorRes) {
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(colorRes);
        }
    }

    /**
     * 打开时模糊(变暗)对话框后面的界面
     */
    public void setBlurBackgroundEnable(boolean enable) {
        if (getWindow() == null) {
            return;
        }
        if (enable) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * false 时返回键不关闭对话框(强制升级)
     */
    public void setBackPressEnable(boolean enable) {
        backPressEnable = enable;
    }

    @Override
    public void onBackPressed() {
        // When disabled, back presses stop here; touch-outside cancelling is still governed by the
        // builder's cancelOnTouchOutside.
        if (backPressEnable) {
            super.onBackPressed();
        }
    }

    @Override
    public void show() {
        super.show();
        // The flag is reset so that a dialog closed with its exit animation can be shown again and
        // then dismissed again.
        dismissing = false;
        if (builder.inAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), builder.inAnim);
            // A duration of 0 or less keeps the animation resource's own duration.
            if (builder.duration > 0) {
                animation.setDuration(builder.duration);
            }
            contentView.startAnimation(animation);
        }
    }

    /**
     * 有退出动画时先播放动画再关闭
     */
    @Override
    public void dismiss() {
        // With no exit animation, or when the dialog is not showing, it closes at once.
        if (builder.outAnim == 0 || !isShowing()) {
            super.dismiss();
            return;
        }
        // A second dismiss during the exit animation is ignored, so only one listener schedules
        // the real dismiss.
        if (dismissing) {
            return;
        }
        dismissing = true;
        Animation animation = AnimationUtils.loadAnimation(getContext(), builder.outAnim);
        if (builder.duration > 0) {
            animation.setDuration(builder.duration);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // onAnimationEnd runs while the view is being drawn, so the real dismiss is posted
                // to run afterwards. SimpleDialog.super::dismiss bypasses this override and its
                // animation.
                contentView.post(SimpleDialog.super::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    /**
     * Defaults are full width, wrap-content height, centred, cancel on outside touch and no
     * animation. layoutResID has no default layout and must be set before build().
     */
    public static class Builder {
        private final Context context;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int layoutResID;
        private int inAnim;
        private int outAnim;
        private int gravity = Gravity.CENTER;
        private boolean cancelOnTouchOutside = true;
        private boolean fullScreen;
        private int duration;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newBuilder(Context context) {
            return new Builder(context);
        }

        /**
         * Values are pixels or the LayoutParams constants MATCH_PARENT and WRAP_CONTENT, and they
         * are applied to both the content view and the window attributes.
         */
        public Builder widthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder layoutResID(@LayoutRes int layoutResID) {
            this.layoutResID = layoutResID;
            return this;
        }

        /**
         * Passing 0 for either id means no animation in that direction.
         */
        public Builder animation(@AnimRes int inAnim, @AnimRes int outAnim) {
            this.inAnim = inAnim;
            this.outAnim = outAnim;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder cancelOnTouchOutside(boolean cancel) {
            this.cancelOnTouchOutside = cancel;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        /**
         * 进出动画的时长（毫秒）
         */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public SimpleDialog build() {
            return new SimpleDialog(this);
        }
    }
}
