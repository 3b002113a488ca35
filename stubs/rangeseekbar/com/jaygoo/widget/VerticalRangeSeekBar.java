// Stand-in for Jay-Goo RangeSeekBar 3.x (com.jaygoo.widget) VerticalRangeSeekBar: a RangeSeekBar whose track runs
// from the bottom up.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    boolean isVertical() {
        return true;
    }
}
