/*
 * Builds a home-page section with a title row and a list of recommended-play items that scrolls
 * sideways, and opens the full list screen when the more button is tapped. Every constructor
 * stores the context and calls initTitleView. That method inflates the shared module title layout,
 * wires its list, title text and more button, and adds the result to this layout. After that,
 * initView gives the list its data through a PlayAdapter, and the getters expose the inflated
 * views so the host can style them further.
 */
package com.landaria.app.homepage.widget;

import android.content.Context;
import android.content.Intent;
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
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.view.activity.RecommendedPlayActivity;
import com.landaria.app.homepage.adapter.PlayAdapter;

import java.util.List;

public class PlayListLayout extends LinearLayout {

    private RecyclerView recyclerView;
    TextView textView;
    /**
     * Kept so that inflating, building adapters and starting the activity can all happen after
     * construction.
     */
    Context context;
private RelativeLayout rl;
    public PlayListLayout(Context context) {
        super(context);
        this.context = context;
        initTitleView();

    }

    public PlayListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTitleView();
    }

    public PlayListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTitleView();
    }

    public PlayListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        textView.setText("推荐玩法");
        // A horizontal manager together with the PagerSnapHelper below makes the list scroll
        // sideways and settle on one item per fling instead of stopping between items.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        recyclerView.addItemDecoration(new StrategyItemDecoration());
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        addView(title);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RecommendedPlayActivity.class);
                // NEW_TASK lets startActivity run even when the stored context is not an Activity,
                // which Android requires for non-Activity contexts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

        /**
         * Each call sets a new PlayAdapter and replaces the previous one; recyclerView is already
         * set because every constructor runs initTitleView.
         */
        public void initView(List<RecommenPlayDetailsBean> list) {
        PlayAdapter playAdapter = new PlayAdapter(context,list);
        recyclerView.setAdapter(playAdapter);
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
    /**
     * The check skips the call when the inflated title had no rl_list_theme view and recyclerView
     * was left null.
     */
    public void removeView() {
        if (recyclerView != null) {
            removeView(recyclerView);
        }
    }
}
