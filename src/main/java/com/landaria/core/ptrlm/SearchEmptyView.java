/*
 * An EmptyView whose prompt text says that nothing was found.
 */
package com.landaria.core.ptrlm;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Empty view of a search result list.
 */
public class SearchEmptyView extends EmptyView {

    public SearchEmptyView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Runs from CustomView's constructor after binding, so tvPrompt is already set.
        tvPrompt.setText("没有找到相关内容");
    }
}
