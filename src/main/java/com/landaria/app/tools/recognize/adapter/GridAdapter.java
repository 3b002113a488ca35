/*
 * Backs a grid of image cells, one per string in the list, each taken as a file name under a
 * shared root directory. Cells are inflated from layout_scan_grid_item. A holder caches the
 * ImageView so recycled cells skip findViewById.
 */
package com.landaria.app.tools.recognize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.i;
import com.landaria.app.R;

import java.util.List;

/**
	本地相册标记适配类
 */
public class GridAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context mContent;
	/**
	 * Entries are names relative to rootpath, not full paths.
	 */
	private List<String> list;
	private String rootpath;

	public GridAdapter(Context context, List<String> list, String rootpath){
		this.mInflater = LayoutInflater.from(context);
		this.mContent = context;
		this.list = list;
		this.rootpath = rootpath;

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolderMore view;
		if(v == null){
			view = new ViewHolderMore();
			v = mInflater.inflate(R.layout.layout_scan_grid_item, null);

			view.imageView = v.findViewById(R.id.im_item);

			v.setTag(view);
		}else{
			view = (ViewHolderMore) v.getTag();
		}

		// The full path is rootpath, a slash, then the entry; root "dir" and entry "a.jpg" give
		// "dir/a.jpg", and this runs on every bind so recycled cells get the new path.
		i.b(mContent).a(rootpath + "/" + list.get(position)).a(view.imageView);

		return v;
	}

	private class ViewHolderMore {
		private ImageView imageView;
	}

}
