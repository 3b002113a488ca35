// Stand-in for kelin MultiTypeAdapter (com.kelin.recycleradapter) MultiTypeAdapter, written from the app's callers:
// a RecyclerView adapter showing its ItemAdapters one after another.
package com.kelin.recycleradapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kelin.recycleradapter.holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private final List<ItemAdapter> mAdapters = new ArrayList<>();

    public MultiTypeAdapter(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    public void addAdapter(ItemAdapter... adapters) {
        for (ItemAdapter adapter : adapters) mAdapters.add(adapter);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mAdapters.get(viewType).createHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        mAdapters.get(position).bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return mAdapters.size();
    }
}
