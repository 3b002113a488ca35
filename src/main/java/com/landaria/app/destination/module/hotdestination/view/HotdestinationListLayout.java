/*
 * Builds a titled section: every constructor adds an inflated title row, and an initView overload
 * then appends a horizontally scrolling RecyclerView of either Pois or City items. Each initView
 * call creates a new RecyclerView, adds it as another child and stores it in recyclerView, so
 * removeView() and getListView() only reach the most recent list. The title's more-container and
 * text view stay reachable through getters, so callers can attach handlers or change the text
 * after construction.
 */
package com.landaria.app.destination.module.hotdestination.view;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.module.hotdestination.controller.HotdestinationAdapter;
import com.landaria.app.destination.module.hotdestination.controller.HotdestinationAdapter2;
import com.landaria.app.util.bean.City;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.List;

/**
 * 热门目的地视图
 */
public class HotdestinationListLayout extends LinearLayout {

    /**
     * Kept so that initView, which runs after construction, can inflate views and build adapters.
     */
    Context context;
    private RecyclerView recyclerView;
    RelativeLayout rl;
    TextView textView;

    public HotdestinationListLayout(Context context) {
        super(context);
        this.context = context;
        initTitleView();
    }

    public HotdestinationListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public HotdestinationListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTitleView();
    }

    public HotdestinationListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initTitleView();
    }

    /**
     * 初始化标题
     */
    public void initTitleView() {
        // Inflated with a null parent, so the root's XML layout params are dropped and the params
        // built below take their place.
        View title = LayoutInflater.from(context).inflate(R.layout.layout_module_title, null);
        rl = title.findViewById(R.id.rl_more);
        textView = title.findViewById(R.id.tv_title);
        textView.setText("热门目的地");
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so these offsets do not scale with screen density.
        linearLayoutParams.setMargins(0,10,0,30);
        title.setLayoutParams(linearLayoutParams);
        addView(title);
    }

    /**
     * 初始化视图
     */
    public void initView(List<Pois> list) {
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        HotdestinationAdapter adapter = new HotdestinationAdapter(context, list);
        // Each call adds another RecyclerView; calling initView twice without removeView leaves
        // the first list attached but no longer reachable through getListView.
        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        addView(recyclerView);
    }

    public void initView(List<City> list, GetCityInterface getCityInterface) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // The span count of 2 given above is replaced here, so this list also lays out as one
        // horizontal row.
        gridLayoutManager.setSpanCount(1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        // The callback is handed to the adapter as given; this layout never calls it itself.
        HotdestinationAdapter2 adapter = new HotdestinationAdapter2(context, list, getCityInterface);
        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        addView(recyclerView);
    }

    /**
     * 移除视图
     */
    public void removeView() {
        // The check lets this run before any initView call; only the list is removed, and the
        // title row stays.
        if (recyclerView != null) {
            // Calls the inherited ViewGroup.removeView(View), not this no-argument overload.
            removeView(recyclerView);
        }
    }

    /**
     * 获取视图
     */
    public RecyclerView getListView() {
        // Null until one of the initView methods has run.
        return recyclerView;
    }

    /**
     * The container is the rl_more view from the title layout; this class leaves it visible.
     */
    public RelativeLayout getAll() {
        return rl;
    }

    public TextView getTitle() {
        return textView;
    }
}
