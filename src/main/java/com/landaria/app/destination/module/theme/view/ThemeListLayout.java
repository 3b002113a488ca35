/*
 * Builds a vertical section made of a title header followed by a three-column RecyclerView grid of
 * theme cards. Every constructor adds the header at once, but the grid appears only after initView
 * is given the list. removeView takes the grid out again so the section can be refilled. The
 * header's more container and title are exposed so callers can attach behaviour.
 */
package com.landaria.app.destination.module.theme.view;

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
import com.landaria.app.destination.module.theme.controller.ThemeAdapter;
import com.landaria.app.destination.ugc.bean.ThemeStrategyOneBean;

import java.util.List;

public class ThemeListLayout extends LinearLayout {

    Context context;
    TextView textView;
    private RecyclerView gridview;
    private RelativeLayout rl;

    public ThemeListLayout(Context context) {
        super(context);
        this.context = context;
        // Only this constructor sets the vertical orientation explicitly; the other constructors
        // do not set it.
        setOrientation(VERTICAL);
        initTitleView();
    }

    public ThemeListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public ThemeListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTitleView();
    }

    public ThemeListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initTitleView();
    }

    public void initTitleView() {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_module_title, null);
        rl = v.findViewById(R.id.rl_more);
        textView = v.findViewById(R.id.tv_title);
        textView.setText("主题攻略");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels: 10 px above the header, 30 px below it and none at the sides.
        layoutParams.setMargins(0,10,0,30);
        v.setLayoutParams(layoutParams);
        this.addView(v);
    }

    public void initView(List<ThemeStrategyOneBean> list){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        ThemeAdapter themeAdapter = new ThemeAdapter(context, list);
        gridview = new RecyclerView(context);
        gridview.setAdapter(themeAdapter);
        // Grid height is sized around the fixed 250-pixel card height. Up to three items fit one
        // row of 250 px, while more than three get 500 px, room for two rows; with 5 items the
        // grid is 500 px tall.
        if (list.size()>3){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500);
            gridview.setLayoutParams(layoutParams);
        }else{
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 250);
            gridview.setLayoutParams(layoutParams);
        }
        gridview.setLayoutManager(gridLayoutManager);
        this.addView(gridview);
    }

    public RecyclerView getListView() {
        return gridview;
    }

    /**
     * Returns the header's more container so callers can attach a click handler.
     */
    public RelativeLayout getAll() {
        return rl;
    }

    public TextView getTitle() {
        return textView;
    }

    public void removeView(){
        if (gridview != null){
            this.removeView(gridview);
        }
    }
}
