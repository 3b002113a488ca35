/*
 * Outer list of an itinerary. Each ContentBean row shows its title and hosts a nested vertical
 * RecyclerView, which gets a new RecommenedPlayDetailsInnerAdapter built from that bean's spots on
 * every bind. addAllData appends to the shared datas list and setNewData replaces it. Both notify
 * an inserted range, then compatibilityDataSizeChanged asks for a full refresh when the notified
 * batch makes up the whole list. Row clicks go to one listener set through OnItemClickListener.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 最外层布局
 */

public class RecommenedPlayOuterAdapter extends RecyclerView.Adapter<RecommenedPlayOuterAdapter.MyViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor's list, which addAllData later mutates, so that list must be
     * modifiable.
     */
    private List<RecommenPlayDetailsBean.ContentBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;


    public RecommenedPlayOuterAdapter(List<RecommenPlayDetailsBean.ContentBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * 添加多条数据
     */
    public void addAllData(@NonNull List<RecommenPlayDetailsBean.ContentBean> contentBeans, boolean isLoadMore) {
        // Appends to the caller's list object itself, not to a copy.
        datas.addAll(contentBeans);
        // With 5 existing items and 3 added, the size becomes 8, so the range starts at 5 with a
        // count of 3.
        notifyItemRangeInserted(datas.size() - contentBeans.size(), contentBeans.size());
        // When the list was empty before, for example 0 plus 3 giving 3, the batch equals the size
        // and a full refresh follows.
        compatibilityDataSizeChanged(contentBeans.size());
    }

    /**
     * 重新加载时，清空原有数据
     */
    public void setNewData(List<RecommenPlayDetailsBean.ContentBean> data, boolean isLoadMore) {
        // Keeps the given list by reference, so later addAllData calls change it.
        datas = data;
        // The start index is always 0 and the count is the new list's size.
        notifyItemRangeInserted(data.size() - data.size(), data.size());
        // Since datas is now the same list, the sizes always match here, so a full refresh always
        // follows.
        compatibilityDataSizeChanged(data.size());
    }

    /**
     * A null list counts as size 0.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = datas == null ? 0 : datas.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_themestrategy_outer_layout, parent, false));

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RecommenPlayDetailsBean.ContentBean detailsBean = datas.get(position);

        holder.tvTitle.setText(StringUtil.getEmptyString(detailsBean.getTitle()));
        // The inner adapter is rebuilt on every bind from this bean's spots, so a recycled row
        // never shows another section's spots.
        RecommenedPlayDetailsInnerAdapter innerAdapter = new RecommenedPlayDetailsInnerAdapter(R.layout.rv_item_theme_strategy_details_layout, detailsBean.getSpot(), context);
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.recyclerView.setLayoutManager(mlayoutManager);
        holder.recyclerView.setAdapter(innerAdapter);
        // Captures the bean and the bind-time position; requires a listener set through
        // OnItemClickListener before a click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(detailsBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void OnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecommenPlayDetailsBean.ContentBean contentBean, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView tvTitle;
        private TextView tvDays;
        private TextView tvAddress;

        MyViewHolder(View itemView) {
            super(itemView);
            // The rv_outer view hosts the nested list of spots.
            recyclerView = itemView.findViewById(R.id.rv_outer);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
