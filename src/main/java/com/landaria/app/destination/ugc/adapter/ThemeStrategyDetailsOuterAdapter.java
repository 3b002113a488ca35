/*
 * Displays theme strategy content as titled sections, each holding a nested vertical RecyclerView
 * of spots driven by ThemeStrategyDetailsInnerAdapter. Binding a section stores that section's
 * nested list as the current recyclerView and moves a single shared scroll listener onto it.
 * onEvent scrolls that stored list to a position through RecyclerviewUtil. Once scrolling settles,
 * the listener adds an upward offset, with readyMove and moving deciding when that happens.
 * onEvent must follow at least one bind, since it uses the stored list.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.util.DisplayUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.StringUtil;

import java.util.List;

public class ThemeStrategyDetailsOuterAdapter extends RecyclerView.Adapter<ThemeStrategyDetailsOuterAdapter.MyViewHolder> {

    private Context context;
    private List<ThemeStrategyDetailsBean.ContentBean> datas;

    /**
     * Holds the nested list of the section bound most recently; onEvent and initListener act on
     * it.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced on each bind, so only the latest section's manager is kept.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Set by onEvent to request one extra offset scroll after the target has been reached.
     */
    private boolean readyMove;
    /**
     * True while a scroll started by code is running; cleared when the list becomes idle and set
     * again while the offset scroll runs.
     */
    private boolean moving;

    public ThemeStrategyDetailsOuterAdapter(List<ThemeStrategyDetailsBean.ContentBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ThemeStrategyDetailsOuterAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThemeStrategyDetailsOuterAdapter.MyViewHolder holder = new ThemeStrategyDetailsOuterAdapter.MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_themestrategy_outer_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeStrategyDetailsOuterAdapter.MyViewHolder holder, int position) {

        ThemeStrategyDetailsBean.ContentBean detailsBean = datas.get(position);

        recyclerView = holder.recyclerView;

        holder.tvTitle.setText(StringUtil.getEmptyString(detailsBean.getTitle()));

        // Each bind gives the nested list a new manager and adapter, so a recycled section shows
        // only the new section's spots.
        layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        holder.recyclerView.setLayoutManager(layoutManager);

        ThemeStrategyDetailsInnerAdapter innerAdapter = new ThemeStrategyDetailsInnerAdapter(R.layout.rv_item_theme_strategy_details_layout,detailsBean.getSpot(),context);
        holder.recyclerView.setAdapter(innerAdapter);

         // Moves the shared scroll listener onto this section's list.
         initListener();

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private RecyclerView recyclerView;
        private TextView tvTitle;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.rv_outer);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(ThemeStrategyDetailsBean.ContentBean contentBean,int position);
    }

    private RecyclerView.OnScrollListener scrollListener;

    private void initListener() {
        // 使用滑动到指定位置的方法
        if (scrollListener == null) {
        // Created once and shared by every section.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When RecyclerviewUtil's shared mShouldScroll flag is set and the list is idle,
                // the flag is cleared and a second smooth move to its stored mToPosition starts.
                if (RecyclerviewUtil.mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    RecyclerviewUtil.mShouldScroll = false;
                    RecyclerviewUtil.smoothMoveToPosition(recyclerView, RecyclerviewUtil.mToPosition);
                }

                // 滚动完毕后，再补一段偏移
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                }
                // The offset runs once per onEvent, because readyMove is consumed here and moving
                // stays true until the next idle state.
                if (!moving && readyMove) {
                    // Above API level 21 the list scrolls 72dp upward (negative dy), otherwise
                    // 48dp; dp2px converts that to pixels for the screen density.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(context, 72));
                    } else {
                        recyclerView.smoothScrollBy(0, -DisplayUtils.dp2px(context, 48));
                    }
                    moving = true;
                    readyMove = false;
                }

            }
        };
        }
        // Removing before adding keeps the listener from being registered twice when the same list
        // is bound again.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Arms the offset scroll, then moves the current list to selectedPosition, first with a smooth
     * move and then with an immediate scrollToPosition.
     */
    public void onEvent(int selectedPosition) {
        LogUtils.d("onEvent--000-"+selectedPosition);
        readyMove = true;
        // moving starts as true so the offset waits until these scrolls reach the idle state.
        moving = true;
        LogUtils.d("onEvent--111-"+recyclerView);
        RecyclerviewUtil.smoothMoveToPosition(recyclerView, selectedPosition);
        recyclerView.scrollToPosition(selectedPosition);
        LogUtils.d("onEvent--222-"+selectedPosition);
    }

}
