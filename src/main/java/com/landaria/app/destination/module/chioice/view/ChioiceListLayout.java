/*
 * A LinearLayout section that first adds a title header, inflated from layout_module_title with a
 * fixed title text. Later it adds a horizontally scrolling RecyclerView of Chioice cards, whose
 * flings snap to one item at a time. Every constructor runs initTitleView, so the header is always
 * the first child. initView must be called afterwards, with the data, to append the list. Getters
 * expose the list, the header's rl_more container and the title TextView; removeView() drops the
 * list and keeps the header.
 */
package com.landaria.app.destination.module.chioice.view;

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
import com.landaria.app.destination.module.chioice.bean.Chioice;
import com.landaria.app.destination.module.chioice.controller.ChioiceAdapter;

import java.util.List;

public class ChioiceListLayout extends LinearLayout {
    /**
     * Kept for inflating the header and for building the list and its adapter.
     */
    Context context;
    private RecyclerView recyclerView;
    private RelativeLayout rl;
    TextView textView;

    public ChioiceListLayout(Context context) {
        super(context);
        this.context = context;
        initTitleView();
    }

    public ChioiceListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public ChioiceListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTitleView();
    }

    public ChioiceListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initTitleView();
    }

    public void initTitleView() {
        // Inflated with a null parent, so the XML root's layout params are dropped; that is why
        // explicit params are set below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_module_title, null);
        rl = view.findViewById(R.id.rl_more);
        textView = view.findViewById(R.id.tv_title);
        textView.setText("精品足迹");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels: 10 above the header and 30 below it.
        params.setMargins(0, 10, 0, 30);
        view.setLayoutParams(params);
        addView(view);
    }

    /**
     * Each call builds a new RecyclerView and adapter and appends them after the existing
     * children. Calling it again without removeView() leaves the earlier list in place.
     */
    public void initView(List<Chioice> list) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ChioiceAdapter adapter = new ChioiceAdapter(context, list);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // PagerSnapHelper settles each fling on a single item, which gives page-like swipes.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        addView(recyclerView);
    }

    /**
     * Returns null until initView has run.
     */
    public RecyclerView getListView() {
        return this.recyclerView;
    }

    public RelativeLayout getAll() {
        return rl;
    }

    public TextView getTitle(){
        return textView;
    }

    /**
     * Only the RecyclerView is removed; the header stays. The field still references the detached
     * list afterwards.
     */
    public void removeView() {
        if (recyclerView != null) {
            removeView(recyclerView);
        }
    }


}
