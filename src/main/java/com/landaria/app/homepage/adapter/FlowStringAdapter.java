/*
 * Supplies a list of strings to a BaseAdapter-driven tag layout, one TextView from item_flow_tag
 * per string. setItems copies the given entries into its own list and notifies observers, so later
 * changes to the caller's list are not seen. Null is treated as an empty list.
 */
package com.landaria.app.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landaria.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串标签流布局的数据：每项显示一个标签文字
 */
public class FlowStringAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> items = new ArrayList<>();

    public FlowStringAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> tags) {
        items.clear();
        if (tags != null) {
            items.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. Otherwise a new one is inflated,
        // which needs item_flow_tag's root to be a TextView, or the cast fails.
        TextView tv = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.item_flow_tag, parent, false);
        tv.setText(items.get(position));
        return tv;
    }
}
