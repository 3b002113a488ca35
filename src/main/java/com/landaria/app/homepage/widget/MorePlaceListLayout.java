/*
 * A section with a title from the shared module title layout and a single horizontal row of
 * CityInfo items. Each constructor runs initTitleView, which hides the rl_more block and sets the
 * title. It then configures the RecyclerView through initRv before adding the view. initView later
 * supplies a MorePlaceAdapter that forwards the GetCityInterface.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.homepage.adapter.MorePlaceAdapter;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.List;

public class MorePlaceListLayout extends LinearLayout {
    Context context;
    private RecyclerView recyclerView;
    private TextView tvTitle;

    public MorePlaceListLayout(Context context) {
        super(context);
        this.context = context;
        initTitleView();
    }

    public MorePlaceListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public MorePlaceListLayout(Context context, @Nullable AttributeSet attrs, int defSyleAttr) {
        super(context, attrs, defSyleAttr);
        this.context = context;
        initTitleView();
    }

    public MorePlaceListLayout(Context context, AttributeSet attrs, int defSyleAttr, int defSyleRes) {
        super(context, attrs, defSyleAttr, defSyleRes);
        this.context = context;
        initTitleView();
    }

    public void initTitleView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_module_title, null);
        RelativeLayout rl = view.findViewById(R.id.rl_more);
        // INVISIBLE rather than GONE keeps the block's space, so the title bar keeps the same
        // height and alignment as the other sections.
        rl.setVisibility(INVISIBLE);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("更多好去处");
        recyclerView = view.findViewById(R.id.recyclerView);
        initRv();
        addView(view);
    }

    private void initRv() {
        GridLayoutManager gl = new GridLayoutManager(context, 2);
        // The two spans given to the constructor are overridden to one. With horizontal
        // orientation, a span count of 1 lays items out in a single scrolling row.
        gl.setSpanCount(1);
        gl.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(gl);
        // Added once per RecyclerView, so later adapters share the same spacing and decorations do
        // not stack.
        recyclerView.addItemDecoration(new MorePlaceItemDecoration());
    }

    /**
     * Each call replaces the previous adapter, so only the latest list is shown.
     */
    public void initView(List<CityInfo> list, GetCityInterface getCityInterface) {
        MorePlaceAdapter moreAdapter = new MorePlaceAdapter(context, list, getCityInterface);
        recyclerView.setAdapter(moreAdapter);
    }

    public void removeView() {
        if (recyclerView != null) {
            removeView(recyclerView);
        }
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    public TextView getTitle() {
        return tvTitle;
    }
}
