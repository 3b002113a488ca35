/*
 * PtrFrameLayout that installs a PtrGifHeader in each of its constructors. The header is
 * registered both as the header view and as a UI handler, so the same object is displayed and
 * receives the refresh lifecycle callbacks.
 */
package com.landaria.core.ptrlm;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrGifFrameLayout extends PtrFrameLayout {
    public PtrGifFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public PtrGifFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public PtrGifFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    private void initHeader() {
        PtrGifHeader header = new PtrGifHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }
}
