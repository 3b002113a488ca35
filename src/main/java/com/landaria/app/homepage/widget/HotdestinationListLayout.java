/*
 * A section made of a title bar and a horizontal RecyclerView. Every constructor inflates the
 * shared module title layout through initTitleView and keeps its list, title and rl_more views.
 * Either initView then sets an adapter on that same list: HotdestinationAdapter for PoiDetailsBean
 * items, or HotdestinationAdapter2 for CityInfo items together with a GetCityInterface.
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
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.homepage.adapter.HotdestinationAdapter;
import com.landaria.app.homepage.adapter.HotdestinationAdapter2;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.List;

public class HotdestinationListLayout extends LinearLayout {
    Context context;
    private RecyclerView recyclerView;
    TextView textView;
    RelativeLayout rl;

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

    public HotdestinationListLayout(Context context, @Nullable AttributeSet attrs, int defSyleAttr) {
        super(context, attrs, defSyleAttr);
        this.context = context;
        initTitleView();
    }

    public HotdestinationListLayout(Context context, AttributeSet attrs, int defSyleAttr, int defSyleRes) {
        super(context, attrs, defSyleAttr, defSyleRes);
        this.context = context;
        initTitleView();
    }

    /**
     * Runs from each constructor. A further call would inflate and append another title block and
     * point the fields at the new copy.
     */
    public void initTitleView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_module_title, null);
        rl = view.findViewById(R.id.rl_more);
        recyclerView = view.findViewById(R.id.recyclerView);
        textView = view.findViewById(R.id.tv_title);
        textView.setText("热门目的地");
        // The decoration is added only here, so swapping adapters later does not stack extra
        // spacing.
        LinearLayoutManager gl = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(gl);
        recyclerView.addItemDecoration(new HotDestinationItemDecoration());
        addView(view);
    }

    /**
     * Setting an adapter replaces the previous one, so repeated calls show only the latest list.
     */
    public void initView(List<PoiDetailsBean> list) {
        HotdestinationAdapter hotAdapter = new HotdestinationAdapter(context, list);
        recyclerView.setAdapter(hotAdapter);
    }

    /**
     * Replaces any adapter set by the other initView, and the reverse is also true, since both
     * share one RecyclerView.
     */
    public void initView(List<CityInfo> list, GetCityInterface getCityInterface) {

        HotdestinationAdapter2 hotAdapter = new HotdestinationAdapter2(context, list, getCityInterface);
        recyclerView.setAdapter(hotAdapter);
    }

    public void removeView() {
        if (recyclerView != null) {
            removeView(recyclerView);
        }
    }


    public RecyclerView getListView() {
        return recyclerView;
    }
    /**
     * rl_more is left visible in this section, unlike the more-places section, which hides it.
     */
    public RelativeLayout getAll() {
        return rl;
    }

    public TextView getTitle() {
        return textView;
    }
}
