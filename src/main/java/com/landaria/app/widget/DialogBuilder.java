/*
 * A fluent builder that collects enter and exit animations and a duration, then produces a
 * BasePopupWindow whose show and dismiss animations are the collected ones and whose content is
 * inflated from dialog_bottom_up. Call newBuilder first, then any setters, then build.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;

import com.landaria.app.R;

import razerdp.basepopup.BasePopupWindow;

public class DialogBuilder {
    private static final int DEFAULT_DURATION = 300;
    private int mDuration = DEFAULT_DURATION;
    private Context mContext;
    private Animation mEnterAnim, mExitAnim;

    private DialogBuilder(Context context) {
        mContext = context;
    }

    public static DialogBuilder newBuilder(Context context) {
        return new DialogBuilder(context);
    }

    /**
     * Loads both resources right away with the builder's context, so an unknown id fails here
     * rather than when the popup shows.
     */
    public DialogBuilder animation(@AnimRes int enterAnimResId, @AnimRes int exitAnimResId) {
        mEnterAnim = AnimationUtils.loadAnimation(mContext, enterAnimResId);
        mExitAnim = AnimationUtils.loadAnimation(mContext, exitAnimResId);
        return this;
    }

    public DialogBuilder animation(Animation enterAnim, Animation exitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
        return this;
    }

    public DialogBuilder duration(int duration) {
        mDuration = duration;
        return this;
    }



    public BasePopupWindow build() {
        // The anonymous popup reads the animations through DialogBuilder.this, so it keeps a
        // reference to this builder instead of copying the values at build time.
        return new BasePopupWindow(mContext) {
            @Override
            protected Animation onCreateShowAnimation() {
                return DialogBuilder.this.mEnterAnim;
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return DialogBuilder.this.mExitAnim;
            }

            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.dialog_bottom_up);
            }
        };
    }
}
