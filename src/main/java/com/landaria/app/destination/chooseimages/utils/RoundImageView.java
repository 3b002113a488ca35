/*
 * ImageView that clips its drawing to a rounded rectangle, sized from the view's current width and
 * height each time the outline is requested.
 */
package com.landaria.app.destination.chooseimages.utils;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Picture cell with rounded corners (4 dp), clipped through its outline.
 */
public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels; for example, density 3 gives a 12 px radius.
        final float radius = 4 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would shape only the shadow, not the drawn picture.
        setClipToOutline(true);
    }
}
