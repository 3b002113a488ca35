/*
 * Feeds a tag-flow view with one label per city using the BaseAdapter view-recycling pattern. Data
 * starts as an empty list, is replaced wholesale by setItems, and every label tap stores the city
 * with Utils.setListShared before calling CityListInterface.OnClick.
 */
package com.landaria.app.tools.choosecitys.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.util.Utils;
import com.landaria.app.homepage.model.CityInfo;

import java.util.ArrayList;
import java.util.List;

public class FlowCityAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<CityInfo> list;

    CityListInterface cityListInterface;
    private Context context;

    public FlowCityAdapter(Context context,CityListInterface cityListInterface) {

        this.context=context;
        this.mInflater = LayoutInflater.from(context);
        this.list = new ArrayList<CityInfo>();
        this.cityListInterface=cityListInterface;
    }

    public List<CityInfo> getList() {
        return list;
    }

    /**
     * The caller's list is kept as is, not copied, and notifyDataSetChanged makes the host view
     * redraw with the new items.
     */
    public void setItems(List<CityInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A null list counts as empty, so after setItems(null) the count is zero rather than an
     * exception here.
     */
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh view is inflated only when there is nothing to recycle; its holder is kept in
        // the view's tag so later calls skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.layout_city_list_item2, null);
            holder.tv = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(list.get(position).getCity());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.setListShared(context,list.get(position));
                cityListInterface.OnClick(list.get(position));
            }
        });
        return convertView;
    }

    private final class ViewHolder {
        private TextView tv;
    }

}
