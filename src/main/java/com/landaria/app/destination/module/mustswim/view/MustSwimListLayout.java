/*
 * Builds a module section whose header, a title and a "more" area, is inflated in every
 * constructor, and whose body is a horizontal, page-snapping list of POIs added only when initView
 * is called. The header is therefore always the first child and the list comes after it. Callers
 * reach the title, the "more" container and the list through the getters. removeView takes the
 * list out again.
 */
package com.landaria.app.destination.module.mustswim.view;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.module.mustswim.controller.MustSwimAdapter;
import com.landaria.app.destination.poi.model.Pois;

import java.util.List;

public class MustSwimListLayout extends LinearLayout {
    /**
     * Kept from the constructor for inflating the header and for building the list, layout manager
     * and adapter in initView.
     */
    Context context;
    private RecyclerView recyclerView;
    private TextView textView;
    private RelativeLayout rl;

    public MustSwimListLayout(Context context) {
        super(context);
        this.context = context;
        initTitleView();
    }

    public MustSwimListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public MustSwimListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTitleView();
    }

    public MustSwimListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initTitleView();
    }

    /**
     * Inflates with a null parent, so the header's LayoutParams are set here before addView. The
     * margins are raw pixels (10 above, 30 below), not dp.
     */
    public void initTitleView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_module_title, null);

        rl = view.findViewById(R.id.rl_more);
        textView = view.findViewById(R.id.tv_title);
        // Sets a fixed title. No click handler is put on rl here, so callers that want the "more"
        // area to respond must attach one through getAll.
        textView.setText("必游之选");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 30);
        view.setLayoutParams(params);
        addView(view);

    }

    /**
     * Each call builds a fresh RecyclerView and appends it. A second call adds a second list, and
     * the field then points only at the newest one.
     */
    public void initView(List<Pois> pois) {
        LinearLayoutManager manger = new LinearLayoutManager(context);
        //水平
        manger.setOrientation(LinearLayoutManager.HORIZONTAL);
        MustSwimAdapter adapter = new MustSwimAdapter(context, pois);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(manger);
        recyclerView.setAdapter(adapter);
        // Makes a fling settle with one item snapped into place, giving a page-by-page carousel.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        addView(recyclerView);


    }

    /**
     * A no-argument overload that calls ViewGroup.removeView(View) on the current list. It does
     * nothing before initView.
     */
    public void removeView() {
        if (recyclerView != null)
            this.removeView(recyclerView);
    }

    /**
     * Returns null until initView has run.
     */
    public RecyclerView getListView() {
        return recyclerView;
    }

    public TextView getTitle() {
        return textView;
    }

    public RelativeLayout getAll() {
        return rl;
    }
}
