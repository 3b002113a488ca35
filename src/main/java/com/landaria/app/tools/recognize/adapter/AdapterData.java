/*
 * Binds a list of SaomiaoItem objects to rows inflated from layout_recognize_item, showing each
 * item's name and English name. A view holder is created once per inflated row and reused when the
 * list view recycles that row. The holder also keeps the row's inflated background and divider
 * visibility. Rows are restyled on every bind, so a recycled former last row gets those defaults
 * back.
 */
package com.landaria.app.tools.recognize.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.tools.recognize.model.SaomiaoItem;

import java.util.List;

public class AdapterData extends BaseAdapter {

	/**
	 * The caller's list is kept by reference, not copied, so changes to it show once the list view
	 * asks the adapter again.
	 */
	private List<SaomiaoItem> list;
	private Context mContent;

	public AdapterData(Context context, List<SaomiaoItem> list){
		this.mContent = context;
		this.list = list;

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return (SaomiaoItem) list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolderMore view;
		if(v == null){
			view = new ViewHolderMore();
			// Inflating with a null parent means layout parameters on the XML root are not applied
			// from a parent.
			v = LayoutInflater.from(mContent).inflate(R.layout.layout_recognize_item, null);

			view.im_center = v.findViewById(R.id.im_center);
			view.tv_name = v.findViewById(R.id.tv_name);
			view.tv_nameEn = v.findViewById(R.id.tv_nameEn);
			view.view = v.findViewById(R.id.view);
			view.rl = v.findViewById(R.id.rl);
			// These two values are read right after inflation, before any last-row styling, so
			// they hold the layout's defaults and can restore a row later used for another
			// position.
			view.rlBackground = view.rl.getBackground();
			view.viewVisibility = view.view.getVisibility();

			v.setTag(view);
		}else{
			view = (ViewHolderMore) v.getTag();
		}
		// Last-row styling is applied on every bind; other rows get the inflated background and
		// divider back.
		if(position == list.size() -1){
			view.rl.setBackgroundResource(R.drawable.shape_scan_last_item);
			view.view.setVisibility(View.INVISIBLE);
		}else{
			view.rl.setBackgroundDrawable(view.rlBackground);
			view.view.setVisibility(view.viewVisibility);
		}
		// The center image is hidden on every row regardless of position.
		view.im_center.setVisibility(View.INVISIBLE);
		view.tv_name.setText(list.get(position).getName());
		view.tv_nameEn.setText(list.get(position).getNameEn());

		return v;
	}

	private class ViewHolderMore {
		private ImageView im_center;
		private TextView tv_name;
		private TextView tv_nameEn;
		private RelativeLayout rl;
		private View view;
		private Drawable rlBackground;
		private int viewVisibility;
	}

}
