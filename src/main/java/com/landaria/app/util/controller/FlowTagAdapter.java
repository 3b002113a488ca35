/*
 * Feeds a list of Tags to an AdapterView, each shown as a TextView whose selected state follows
 * the tag's select flag. setItems replaces the whole list and notifies the view.
 */
package com.landaria.app.util.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.homepage.model.Tags;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流布局的数据：显示标签名，选中的标签高亮
 */
public class FlowTagAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The adapter keeps its own copy of the references, so later changes to the caller's list stay
     * unseen until setItems runs again. A null input leaves the list empty.
     */
    private final List<Tags> items = new ArrayList<>();

    public FlowTagAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Tags> tags) {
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
    public Tags getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView. Otherwise it inflates item_flow_tag,
        // whose root must be a TextView or the cast throws.
        TextView tv = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.item_flow_tag, parent, false);
        Tags tag = items.get(position);
        tv.setText(tag.getName());
        tv.setSelected(tag.isSelect());
        return tv;
    }
}
