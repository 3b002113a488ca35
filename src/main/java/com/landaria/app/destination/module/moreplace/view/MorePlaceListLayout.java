/*
 * Builds a titled section with a fixed title and a hidden more-container, then shows City items in
 * a single horizontally scrolling row when initView is called. Every constructor adds the title
 * row, while the list is only created by initView, which adds a new RecyclerView each time and
 * keeps the latest one in recyclerView. removeView() and getListView() act on that latest list
 * only, and the callback is passed to MorePlaceAdapter, which fires it on row taps.
 */
package com.landaria.app.destination.module.moreplace.view;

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
import com.landaria.app.destination.module.moreplace.controller.MorePlaceAdapter;
import com.landaria.app.util.bean.City;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.List;

public class MorePlaceListLayout extends LinearLayout {

    /**
     * Kept so that initView, which runs after construction, can create the list and its adapter.
     */
    Context context;
    private RecyclerView recyclerView;
    private RelativeLayout rl;
    private TextView tv_title;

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

    public MorePlaceListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTitleView();
    }

    public MorePlaceListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initTitleView();
    }

    /**
     * 初始化标题
     */
    public void initTitleView() {
        // Inflated with a null parent, so the root's XML layout params are dropped and the
        // explicit params below take their place.
        View title = LayoutInflater.from(context).inflate(R.layout.layout_module_title, null);
        rl = title.findViewById(R.id.rl_more);
        // INVISIBLE still reserves the container's space in the title row, so the title is laid
        // out as if it were there; with no getter for rl, this state can only be changed inside
        // this class.
        rl.setVisibility(INVISIBLE);
        tv_title = title.findViewById(R.id.tv_title);
        tv_title.setText("更多好去处");
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // Raw pixel values, so the gaps above and below the title do not scale with screen
        // density.
        linearLayoutParams.setMargins(0, 10, 0, 30);
        title.setLayoutParams(linearLayoutParams);
        addView(title);
    }

    /**
     * 初始化视图
     */
    public void initView(List<City> list, GetCityInterface getCityInterface) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // Replaces the span count of 2 given above, so a horizontal orientation yields one row
        // that scrolls sideways.
        gridLayoutManager.setSpanCount(1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        MorePlaceAdapter adapter = new MorePlaceAdapter(context, list, getCityInterface);
        // A new list is added on every call; a second call without removeView leaves the earlier
        // list on screen and unreachable.
        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        addView(recyclerView);
    }

    /**
     * 移除视图
     */
    public void removeView() {
        // Guards against calls made before initView; the title row is never removed here.
        if (recyclerView != null) {
            removeView(recyclerView);
        }
    }

    /**
     * 获取视图
     */
    public RecyclerView getListView() {
        // Null until initView has run.
        return recyclerView;
    }

    /**
     * Exposes the title text view so callers can change the "更多好去处" text set in initTitleView.
     */
    public TextView getTitle() {
        return tv_title;
    }
}
