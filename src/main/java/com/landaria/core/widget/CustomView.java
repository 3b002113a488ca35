package com.landaria.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

/**
 * A compound view: inflates contentResID() into itself, binds its @BindView fields, then calls
 * init(attrs) for the subclass's own setup (before the subclass's field initializers run).
 */
public abstract class CustomView extends FrameLayout {

    protected Context context;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(contentResID(), this, true);
        ButterKnife.bind(this);
        init(attrs);
    }

    @LayoutRes
    protected abstract int contentResID();

    protected void init(AttributeSet attrs) {
    }

    public View getContent() {
        return getChildAt(0);
    }
}
