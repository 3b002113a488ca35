/*
 * A spinner dialog shown while a request runs; neither back nor a tap outside can close it, so
 * only dismiss hides it.
 */
package com.landaria.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading dialog of a screen: a spinner over a see-through, non-cancelable window.
 */
public class LoadingView extends Dialog {

    public LoadingView(Context context) {
        super(context);
        // This must come before setContentView, because Android accepts window features only
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With no dimming, the screen behind stays as it is.
            window.setDimAmount(0f);
        }
    }
}
