/*
 * Looks up FragmentAll's views by id in the given source view and stores them in its fields, then
 * clears them again on unbind. Each lookup uses ButterKnife's required-view helpers, which throw
 * when the id is missing or the view has another type, and name the quoted field in the message.
 * unbind nulls the target and every bound field, so a second call throws IllegalStateException.
 */
package com.landaria.app.tools.search.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class FragmentAll_ViewBinding implements Unbinder {
    private FragmentAll target;

    @UiThread
    public FragmentAll_ViewBinding(FragmentAll target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
        target.ll_top_article = Utils.findRequiredViewAsType(source, R.id.ll_top_article, "field 'll_top_article'", LinearLayout.class);
        target.tv_all_city = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'tv_all_city'", TextView.class);
        target.tv_all_search_key = Utils.findRequiredViewAsType(source, R.id.tv_all_search_key, "field 'tv_all_search_key'", TextView.class);
        target.tv_all_world = Utils.findRequiredViewAsType(source, R.id.tv_all_world, "field 'tv_all_world'", TextView.class);
        // findRequiredView takes no type, so this field holds a plain View.
        target.state_nodata_layout = Utils.findRequiredView(source, R.id.state_nodata_layout, "field 'state_nodata_layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentAll target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the null check above catches any repeat call.
        this.target = null;
        target.recyclerView = null;
        target.ll_top_article = null;
        target.tv_all_city = null;
        target.tv_all_search_key = null;
        target.tv_all_world = null;
        target.state_nodata_layout = null;
    }
}
