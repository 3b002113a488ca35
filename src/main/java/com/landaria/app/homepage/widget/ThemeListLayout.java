/*
 * Builds the theme-guide section: a title row added at construction and, once initView supplies
 * data, a three-column grid of ThemeAdapter items placed beneath it. initView removes any earlier
 * grid before adding a new one, so it can be called again on refresh. The grid's height is picked
 * from the item count. The getters return the title parts and the current grid, which stays null
 * until initView runs.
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

import com.blankj.utilcode.util.SizeUtils;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.homepage.adapter.ThemeAdapter;

import java.util.List;

public class ThemeListLayout extends LinearLayout {

    private RecyclerView gridview;
    private Context context;
    TextView textView;
    private RelativeLayout rl;
    public ThemeListLayout(Context context) {
        super(context);
        this.context = context;
        // Vertical orientation stacks the grid under the title; the other constructors leave
        // orientation to XML attributes or the LinearLayout default.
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


    public void initTitleView()
    {
        View   title= LayoutInflater.from(context).inflate(R.layout.layout_module_title,null);
        rl=title.findViewById(R.id.rl_more);
        textView= title.findViewById(R.id.tv_title);
        textView.setText("主题攻略");
        addView(title);
    }

    public void initView(List<ThemeStrategyDetailsBean> list) {
        // Removing the old grid first keeps repeated calls from stacking one grid per refresh.
        removeView();

        GridLayoutManager gridLayoutManager =new GridLayoutManager(context, 3);

        ThemeAdapter ta = new ThemeAdapter(context, list);

        gridview = new RecyclerView(context);
        gridview.setAdapter(ta);
        // Heights are raw pixels: lists of 4 or 10 items need a second row in the 3-column grid
        // and get 500, while 0 to 3 items get 250; list must not be null.
        if(list.size()>3)
        {
            gridview.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 500));//设置主题子项的高度
        }else{
            gridview.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 250));//设置主题子项的高度
        }
        // These are the params the grid carries when it is added: the height chosen above with a
        // left margin.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) gridview.getLayoutParams();
        // dp2px scales 10 dp by screen density, for example 30 px at density 3.
        p.setMargins(SizeUtils.dp2px(10), 0, 0, 0);//设置外边距
        gridview.setLayoutParams(p);
        gridview.setLayoutManager(gridLayoutManager);
        addView(gridview);
    }

    public RecyclerView getListView()
    {
        return gridview;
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
        if (gridview != null) {
            removeView(gridview);
        }
    }
}
