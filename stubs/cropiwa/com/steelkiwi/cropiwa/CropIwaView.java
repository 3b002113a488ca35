// Stand-in for CropIwa (com.steelkiwi.cropiwa) CropIwaView: the app only binds it as a view, so it is a plain
// container.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropIwaView extends FrameLayout {

    public CropIwaView(Context context) {
        super(context);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
