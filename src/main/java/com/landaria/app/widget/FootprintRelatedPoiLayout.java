/*
 * Builds a horizontal list of related points of interest. Each constructor stores the context and
 * inflates one fixed layout holding a RelativeLayout, a title TextView and a RecyclerView, then
 * adds that layout to itself. Callers pass a list to initView to attach an adapter. They reach the
 * three inner views through the getters and can take the list out of the tree with removeView.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.adapter.FootprintRelatedPoiListAdapter;

import java.util.List;

/**足迹相关景点列表
 */

public class FootprintRelatedPoiLayout extends LinearLayout {

    private RecyclerView recyclerView;
    RelativeLayout rl;
    TextView textView;
    Context context;

    public FootprintRelatedPoiLayout(Context context) {
        super(context);
        // The context must be stored before initTitleView runs, because inflation and the layout
        // manager both read this field.
        this.context = context;
        initTitleView();
    }

    public FootprintRelatedPoiLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public FootprintRelatedPoiLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTitleView();
    }
    public FootprintRelatedPoiLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initTitleView();
    }
    public void initTitleView() {
        // Inflating with a null root drops the XML root's layout parameters, so the WRAP_CONTENT
        // params set just before addView decide how the inflated view is sized.
        View view = LayoutInflater.from(context).inflate(R.layout.foot_print_related_layout, null);
        rl = view.findViewById(R.id.rl_more);
        textView = view.findViewById(R.id.tv_more);
        recyclerView = view.findViewById(R.id.rv_relative);
        // The title is set here in code, so it replaces whatever text the layout file gives this
        // view.
        textView.setText("相关景点");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The decoration is added once per instance, here during construction, so calling initView
        // again does not stack more spacing.
        recyclerView.addItemDecoration(new FootprintRelatedItemDecoration());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        addView(view);
    }

    public void initView(List<PoiDetailsBean> list) {
        // Each call builds a new adapter and replaces the previous one, rather than updating the
        // old adapter's data.
        FootprintRelatedPoiListAdapter hotAdapter = new FootprintRelatedPoiListAdapter(context, list);
        recyclerView.setAdapter(hotAdapter);
    }

    /**
     * This no-argument overload hands the list to its parent's ViewGroup.removeView(View).
     */
    public void removeView() {
        // Once the list is detached its parent is null and the call does nothing. The field still
        // holds the list, so getListView keeps returning it.
        if (recyclerView != null && recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
        }
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    public RelativeLayout getAll() {
        return rl;
    }

    public TextView getTitle() {
        return textView;
    }
}
