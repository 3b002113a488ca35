package pager.banner.view.listener;

import android.view.View;

/**
 * Stand-in for the banner library's page binder (the library can't be had): fills one page's
 * inflated view with its item.
 */
public abstract class PageBindListener<T> {
    public abstract void bindView(View view, T data, int position);
}
