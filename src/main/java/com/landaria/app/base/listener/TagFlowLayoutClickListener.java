/*
 * Base tag-click listener: a tap moves focus to the tag layout, taking it from whatever field held
 * it, and returns false. Subclasses call super first.
 */
package com.landaria.app.base.listener;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 标签点击：收起软键盘等焦点（点中的标签获得焦点），子类覆盖时先调用 super
 */
public abstract class TagFlowLayoutClickListener implements TagFlowLayout.OnTagClickListener {

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        parent.requestFocus();
        return false;
    }
}
