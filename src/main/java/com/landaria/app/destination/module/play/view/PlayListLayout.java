/*
 * Builds a module section with a fixed-title header and, once initView is called, a horizontal
 * list of recommended plays that snaps one page at a time. The header's "more" area opens
 * RecommendedPlayActivity, and each list card opens its own details through PlayAdapter.
 * Constructors add the header first, so the list always follows it. removeView detaches the list,
 * and the getters expose the header views and the list.
 */
package com.landaria.app.destination.module.play.view;

import android.content.Context;
import android.content.Intent;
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
import com.landaria.app.destination.module.play.controller.PlayAdapter;
import com.landaria.app.destination.ugc.RecommendedPlayActivity;
import com.landaria.app.destination.ugc.bean.RecommenPlayDetailsBean;

import java.util.List;

public class PlayListLayout extends LinearLayout {
    Context context;
    TextView textView;
    private RecyclerView recyclerView;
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

    /**
     * The header is inflated without a parent, so its LayoutParams are set explicitly. The margins
     * are raw pixels: 10 above and 30 below.
     */
    public void initTitleView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_module_title, null);
        rl = view.findViewById(R.id.rl_more);
        textView = view.findViewById(R.id.tv_title);
        textView.setText("推荐玩法");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 30);
        view.setLayoutParams(params);
        addView(view);
        // Unlike the must-swim section, the "more" area is wired here. It starts the full
        // recommended-play list screen with no extras.
        rl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RecommendedPlayActivity.class);
                context.startActivity(intent);
            }
        });

    }

    /**
     * A new RecyclerView and adapter are created and appended on each call. Calling it twice
     * leaves two lists, and only the latest is held in recyclerView.
     */
    public void initView(List<RecommenPlayDetailsBean> beans) {
        LinearLayoutManager manger = new LinearLayoutManager(context);
        //水平
        manger.setOrientation(LinearLayoutManager.HORIZONTAL);
        PlayAdapter adapter = new PlayAdapter(context, beans);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(manger);
        recyclerView.setAdapter(adapter);
        // Snaps flings so one card settles in view at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        addView(recyclerView);
    }

    /**
     * Null until initView has run.
     */
    public RecyclerView getListView() {
        return recyclerView;
    }

    public RelativeLayout getAll() {
        return rl;
    }

    public TextView getTitle() {
        return textView;
    }

    /**
     * Removes only the list most recently created by initView. It is a no-op before that.
     */
    public void removeView() {
        if (recyclerView != null)
            this.removeView(recyclerView);

    }
}
