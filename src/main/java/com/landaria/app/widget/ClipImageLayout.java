package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of the clipping screen's picture area.
 */
public class ClipImageLayout extends RelativeLayout {

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
