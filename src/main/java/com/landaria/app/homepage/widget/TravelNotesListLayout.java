/*
 * Builds the footprint section: a title row whose embedded list scrolls sideways and snaps to one
 * item per fling, filled with FootPrintDetailsBean items through a ChioiceAdapter. Each
 * constructor stores the context and runs initTitleView to inflate and wire the shared module
 * title layout. initView then attaches data and can be called again to swap it. getAll exposes the
 * more button so the host can attach its own handler.
 */
package com.landaria.app.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.homepage.adapter.ChioiceAdapter;

import java.util.List;

public class TravelNotesListLayout extends LinearLayout {

    private RecyclerView recyclerView;
    Context context;
    private RelativeLayout rl;
    TextView textView;
    public TravelNotesListLayout(Context context) {
        super(context);
        this.context = context;
        initTitleView();
    }

    public TravelNotesListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public TravelNotesListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTitleView();
    }

    public TravelNotesListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initTitleView();
    }


    public void initTitleView()
    {
        View   title= LayoutInflater.from(context).inflate(R.layout.layout_module_title,null);
        rl=title.findViewById(R.id.rl_more);
        recyclerView= title.findViewById(R.id.rl_list_theme);
        textView= title.findViewById(R.id.tv_title);
        textView.setText("精品足迹");
        // The list is found inside the inflated title, so it exists from construction. A snap
        // helper can attach only once per RecyclerView, which holds here because each
        // initTitleView call inflates a fresh one.
        LinearLayoutManager mMenuLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mMenuLayoutManager);

        recyclerView.addItemDecoration(new TravelNotesItemDecoration());
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        addView(title);
    }

    /**
     * A new ChioiceAdapter replaces any earlier one, so the list shows only the latest data.
     */
    public void initView(List<FootPrintDetailsBean> list) {
        ChioiceAdapter chioc = new ChioiceAdapter(context,list);
        recyclerView.setAdapter(chioc);
    }


    public RecyclerView getListView()
    {
        return recyclerView;
    }
    public RelativeLayout getAll()
    {
        return rl;
    }
    public TextView getTitle()
    {
        return textView;
    }
    public void removeView() {
        if (recyclerView != null) {
            removeView(recyclerView);
        }
    }
}
