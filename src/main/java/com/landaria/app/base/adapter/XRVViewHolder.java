/*
 * Row holder that finds each child view by id once and keeps it in a SparseArray for later binds
 * of the same row.
 */
package com.landaria.app.base.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * XRVAdapter 的 ViewHolder：按 id 缓存子视图
 */
public class XRVViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public XRVViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // A missing id caches null, so its lookup repeats on every call. The cast is unchecked, so
        // a wrong type fails at the caller.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
