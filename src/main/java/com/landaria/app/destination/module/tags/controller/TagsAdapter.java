/*
 * Binds a list of Tags to the item views of a horizontal tag row. Each item shows the tag name as
 * HTML-rendered text, an animated marker when the tag is hot and a bottom bar when it is selected.
 * Views are recycled through a ViewHolder stored in each view's tag.
 */
package com.landaria.app.destination.module.tags.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.landaria.app.R;
import com.landaria.app.homepage.model.Tags;

import java.util.List;

public class TagsAdapter extends BaseAdapter {
    Context context;
    List<Tags> list;

    public TagsAdapter(Context context, List<Tags> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an id follows the slot and not the tag when the
        // list order changes.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated and its three children are looked up once; a recycled view reuses
        // its cached holder instead of calling findViewById again.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_destination_tags_view_item, null);
            holder.im_hot = convertView.findViewById(R.id.im_hot);
            holder.bt_tags = convertView.findViewById(R.id.bt_tags);
            holder.v_bottom = convertView.findViewById(R.id.v_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list.get(position).isHot()){
            holder.im_hot.setVisibility(View.VISIBLE);
            // The marker's background must be an AnimationDrawable, otherwise this cast throws;
            // the animation is started on every bind of a hot tag.
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.im_hot.getBackground();
            animationDrawable.start();
        }else {
            // A recycled view may still show the marker from a hot tag, so it is hidden
            // explicitly; the same applies to the bottom bar below.
            holder.im_hot.setVisibility(View.INVISIBLE);
        }

        holder.bt_tags.setText(Html.fromHtml(list.get(position).getName()));
        if (list.get(position).isSelect()){
            holder.v_bottom.setVisibility(View.VISIBLE);
        }else {
            holder.v_bottom.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView im_hot;
        private Button bt_tags;
        private RelativeLayout v_bottom;
    }

}
