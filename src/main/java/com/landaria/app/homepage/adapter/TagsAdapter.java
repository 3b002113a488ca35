/*
 * Supplies tag buttons to an AdapterView from a list of Tags. It reuses convertView and caches the
 * child views in a ViewHolder stored as the view's tag. The isMap flag is fixed at construction
 * and picks between two item layouts, and both layouts must contain im_hot, bt_tags and
 * v_indication. A hot tag shows and starts its animated background. A selected tag gets bold text
 * and a visible indicator.
 */
package com.landaria.app.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.landaria.app.R;
import com.landaria.app.homepage.model.Tags;

import java.util.List;

public class TagsAdapter extends BaseAdapter {
    private Context context;
    private List<Tags> list;
    /**
     * Defaults to false, so the two-argument constructor always uses the destination-tags layout.
     */
    private boolean isMap = false;

    public TagsAdapter(Context context, List<Tags> list) {
        this.context = context;
        this.list = list;
    }

    public TagsAdapter(Context context, List<Tags> list, boolean isMap) {
        this.context = context;
        this.list = list;
        this.isMap = isMap;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The first call for a slot inflates the view and caches its children; later calls take
        // the ViewHolder back from the tag. Because the layout is chosen once per adapter, reused
        // views always match isMap.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(isMap?R.layout.map_tag_item_layout:R.layout.layout_destination_tags_view_item, viewGroup, false);
            viewHolder.ivHot = convertView.findViewById(R.id.im_hot);
            viewHolder.btnText = convertView.findViewById(R.id.bt_tags);
            viewHolder.indication = convertView.findViewById(R.id.v_indication);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (list.get(i).isHot()) {
            viewHolder.ivHot.setVisibility(View.VISIBLE);
            // The cast requires im_hot's background to be an AnimationDrawable in whichever layout
            // is used; any other drawable throws ClassCastException here.
            AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.ivHot.getBackground();
            animationDrawable.start();

        }else {
            // Both branches set visibility, so a reused view never keeps the previous tag's hot
            // marker.
            viewHolder.ivHot.setVisibility(View.INVISIBLE);
        }
        viewHolder.btnText.setText(list.get(i).getName());
        // The typeface and the indicator are set on every call for the same reuse reason: a view
        // that showed a selected tag must be reset to normal.
        viewHolder.btnText.setTypeface(Typeface.SANS_SERIF,list.get(i).isSelect()?Typeface.BOLD:Typeface.NORMAL);
        viewHolder.indication.setVisibility(list.get(i).isSelect()?View.VISIBLE:View.INVISIBLE);

        return convertView;
    }

    private class ViewHolder{
        private ImageView ivHot;
        private Button btnText;
        private View indication;

    }

}
