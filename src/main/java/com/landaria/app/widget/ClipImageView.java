package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's clip view: the picture inside a clip frame (the view less its padding); clip()
 * returns the framed part.
 */
public class ClipImageView extends com.githang.clipimage.ClipImageView {

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
