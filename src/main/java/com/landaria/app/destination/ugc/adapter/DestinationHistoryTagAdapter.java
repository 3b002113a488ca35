/*
 * A list adapter that shows only the destination name of each location. One of two row layouts is
 * chosen once per adapter by the footprint flag. Rows are recycled through a holder stored as the
 * view's tag. setItems swaps in a new list and redraws.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.LocationBean;
import com.landaria.app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DestinationHistoryTagAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<LocationBean> list;
    /**
     * Stays false when the one-argument constructor is used.
     */
    boolean isFootprint;

    public DestinationHistoryTagAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    public DestinationHistoryTagAdapter(Context context,boolean isFootprint) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        this.isFootprint = isFootprint;
    }


    public List<LocationBean> getList() {
        return list;
    }

    public void setItems(List<LocationBean> items) {
        // Keeps the caller's list itself rather than a copy.
        this.list = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The flag is fixed per adapter, so a recycled convertView always has the same layout
            // and holder shape.
            convertView = mInflater.inflate(isFootprint ? R.layout.search_destination_hostory_item_layout : R.layout.outer_label_item_layout, parent, false);
            holder.tv = convertView.findViewById(R.id.tv_content);
            holder.rl_bg = convertView.findViewById(R.id.rl_bg);
            holder.ivHot = convertView.findViewById(R.id.iv_label);
            // The holder saves the three lookups when a row is reused.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LocationBean locationBean = list.get(position);
        holder.tv.setText(StringUtil.getEmptyString(locationBean.getDestination()));

        return convertView;
    }

    private final class ViewHolder {

        private TextView tv;
        private FrameLayout rl_bg;
        private ImageView ivHot;
    }
}
