/*
 * Supplies tag chips to an AdapterView: each Tags item is shown as text whose background depends
 * on whether it is selected, plus a hot badge shown only for hot tags. The list starts empty and
 * is replaced as a whole by setItems, which triggers a redraw. getList returns the same list
 * object the adapter renders, so changes made to it appear on the next redraw.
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
import com.landaria.app.homepage.model.Tags;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends BaseAdapter {

	private Context context;
	boolean isFootprint;
	private List<Tags> list;
	private LayoutInflater mInflater;

	public TagsAdapter(Context context) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		List list = new ArrayList();
		this.list = list;
	}

	public TagsAdapter(Context context, boolean isFootprint) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		List list = new ArrayList();
		this.list = list;
		this.isFootprint = isFootprint;
	}

	public List<Tags> getList() {
		return this.list;
	}

	public void setItems(List<Tags> paramList) {
		// The caller's list is kept by reference, not copied; passing null makes getCount return
		// 0.
		this.list = paramList;
		notifyDataSetChanged();
	}

	public int getCount() {
		if(list == null) return 0;
		return this.list.size();
	}

	public Object getItem(int paramInt) {
		return this.list.get(paramInt);
	}

	public long getItemId(int paramInt) {
		// Every item reports id 0, so ids cannot tell items apart.
		return 0L;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		TagsAdapter.ViewHolder viewHolder;
		// A new row is inflated and its holder stored as the view tag only when convertView is
		// null; otherwise the holder saved on the recycled view is reused.
		if (paramView == null) {
			viewHolder = new TagsAdapter.ViewHolder();
			paramView = this.mInflater.inflate(R.layout.outer_label_item_layout,
					paramViewGroup, false);
			viewHolder.tv = paramView.findViewById(R.id.tv_content);
			viewHolder.rl_bg = paramView.findViewById(R.id.rl_bg);
			viewHolder.ivHot = paramView.findViewById(R.id.iv_label);
			paramView.setTag(viewHolder);
		} else {
			viewHolder = (TagsAdapter.ViewHolder) paramView.getTag();
		}
		// getItem reads the list without a null check, so this relies on getCount having returned
		// 0 for a null list.
		Tags tags = (Tags) getItem(paramInt);
		viewHolder.tv.setText(tags.getName());
		if (tags.isSelect()) {
			viewHolder.tv.setBackgroundResource(R.drawable.tags_shape2);
		} else {
			viewHolder.tv.setBackgroundResource(R.drawable.tags_shape3);
		}
		// The badge is reset to GONE first, so a row recycled from a hot tag does not keep the
		// badge for a tag that is not hot.
		viewHolder.ivHot.setVisibility(View.GONE);
		if (tags.isHot()) {
			viewHolder.ivHot.setVisibility(View.VISIBLE);
		}
		return paramView;
	}

	private final class ViewHolder {
		private ImageView ivHot;
		private FrameLayout rl_bg;
		private TextView tv;
	}
}
