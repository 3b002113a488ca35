/*
 * Base for lazily built state pages: subclasses supply createView, and this FrameLayout holds that
 * view once it is built.
 */
package com.landaria.app.util.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态页（空数据、加载中、出错……）：第一次 getView() 时由 createView() 建出内容并放进自身
 */
public abstract class ViewLoader extends FrameLayout {

    private boolean created;

    public ViewLoader(Context context) {
        super(context);
    }

    protected abstract View createView();

    public View getView() {
        // The flag makes createView run at most once, and getView returns the loader itself, not
        // the created child.
        if (!created) {
            created = true;
            addView(createView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }
}
