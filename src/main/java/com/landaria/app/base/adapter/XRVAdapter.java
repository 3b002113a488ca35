/*
 * RecyclerView adapter over its own list of items. setNewData replaces every item and redraws the
 * whole list, while addData appends and notifies only the inserted range. Each row is inflated
 * from layoutId and filled by the subclass's convert.
 */
package com.landaria.app.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表 Adapter：每项由 layoutId 建出，交给 convert 填充
 */
public abstract class XRVAdapter<T> extends RecyclerView.Adapter<XRVViewHolder> {

    private final int layoutId;
    /**
     * The adapter owns this list and copies elements into it, so later changes to a caller's list
     * appear only when that list is passed in again.
     */
    private final List<T> data = new ArrayList<>();

    public XRVAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void convert(XRVViewHolder holder, T item);

    public void setNewData(List<T> newData) {
        data.clear();
        // A null list just leaves the adapter empty.
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> moreData) {
        if (moreData == null || moreData.isEmpty()) {
            return;
        }
        // For example, with 6 items and 4 more, start is 6 and the rows at positions 6 to 9 are
        // reported as inserted.
        int start = data.size();
        data.addAll(moreData);
        notifyItemRangeInserted(start, moreData.size());
    }

    @NonNull
    @Override
    public XRVViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XRVViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XRVViewHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
