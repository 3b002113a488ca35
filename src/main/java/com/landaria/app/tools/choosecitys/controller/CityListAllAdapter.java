/*
 * Lists the cities of one section as plain name labels; tapping a name saves that city through
 * Utils.setListShared and then passes it to the CityListInterface callback. Each bind replaces the
 * label's click listener, so a recycled holder reports the item it was last bound to.
 */
package com.landaria.app.tools.choosecitys.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.util.Utils;
import com.landaria.app.homepage.model.CityInfo;

import java.util.List;

public class CityListAllAdapter extends RecyclerView.Adapter<CityListAllAdapter.VH> {

    Context context;
    List<CityInfo> datas;
    CityListInterface cityListInterface;

    public CityListAllAdapter(CityListInterface cityListInterface,Context context, List<CityInfo> datas) {
        this.context = context;
        this.datas = datas;
        this.cityListInterface = cityListInterface;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_list_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        vh.tv_name.setText(datas.get(position).getCity());
        // The listener reads datas at the position captured during bind, so it relies on the list
        // being rebound after any change to its contents.
        vh.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.setListShared(context,datas.get(position));
                cityListInterface.OnClick(datas.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    class VH extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public VH(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
