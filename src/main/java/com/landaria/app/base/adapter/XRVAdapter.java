package com.landaria.app.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for an XRecyclerView: one row layout, one item a row, bound in convert.
 */
public abstract class XRVAdapter<T> extends RecyclerView.Adapter<XRVViewHolder> {
    private final int mLayoutId;
    private final List<T> mData = new ArrayList<>();

    public XRVAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    public abstract void convert(XRVViewHolder holder, T item);

    public void setNewData(List<T> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public XRVViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new XRVViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(XRVViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
