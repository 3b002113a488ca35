package com.landaria.app.base.listener;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A tag click listener that subclasses extend; the base handling consumes no click.
 */
public class TagFlowLayoutClickListener implements TagFlowLayout.OnTagClickListener {
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        return false;
    }
}
