// Stand-in for LinweiJ ViewPagerIndicator (com.lwj.widget.viewpagerindicator) ViewPagerIndicator: the app only binds
// it as a view, so it is a plain view.
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerIndicator extends View {

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
