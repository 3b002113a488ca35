/*
 * Renders each cheat group as a title over a nested three-column grid whose cells are bound by
 * DestinationCheatsItemAdapter. Every bind builds a new inner adapter and layout manager from the
 * group's item list and passes the shared city along.
 */
package com.landaria.app.destination.poi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.widget.CheatsInnerItemDecoration;

import java.util.List;

public class DestinationCheatsListAdapter extends RecyclerView.Adapter<DestinationCheatsListAdapter.ViewHolder> {
    Context context;
    List<DestinationCheats> list;
    CityInfo city;

    public DestinationCheatsListAdapter(Context context, List<DestinationCheats> list, CityInfo city) {
        this.context = context;
        this.list = list;
        this.city = city;
    }

    @NonNull
    @Override
    public DestinationCheatsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DestinationCheatsListAdapter.ViewHolder viewHolder = new DestinationCheatsListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_city_cheats_list_item,
                null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationCheatsListAdapter.ViewHolder holder, int position) {
        holder.tv_title.setText(list.get(position).getName());
        GridLayoutManager rl = new GridLayoutManager(context, 3);
        rl.setOrientation(RecyclerView.VERTICAL);
        // A fresh inner adapter on every bind means a recycled row never keeps the previous
        // group's items.
        DestinationCheatsItemAdapter destinationCheatsItemAdapter = new DestinationCheatsItemAdapter(context, list.get(position).getItem(), city);
        holder.rv.setAdapter(destinationCheatsItemAdapter);
        // Turned off so the inner grid does not take part in nested scrolling with the outer list.
        holder.rv.setNestedScrollingEnabled(false);
        holder.rv.setLayoutManager(rl);
        // Recycled rows already carry the decoration from an earlier bind. The count check stops
        // the spacing from being added again on each rebind.
        if (holder.rv.getItemDecorationCount() == 0) {
            holder.rv.addItemDecoration(new CheatsInnerItemDecoration(3));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private RecyclerView rv;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            rv = view.findViewById(R.id.rv);
        }
    }
}
