/*
 * Shows each hot city as a name above a picture and reports taps on the picture. Binding appends
 * the city's picture path to a fixed base address and loads it through Glide; a tap stores the
 * city with Utils.setListShared and then passes it to the CityListInterface.
 */
package com.landaria.app.tool.choosecitys.controller;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.util.Utils;
import com.landaria.app.util.bean.City;

import java.util.List;

public class CityListHotAdapter extends RecyclerView.Adapter<CityListHotAdapter.VH> {

    Context context;
    List<City> datas;
    CityListInterface cityListInterface;

    public CityListHotAdapter(CityListInterface cityListInterface, Context context, List<City> datas) {
        this.context = context;
        this.datas = datas;
        this.cityListInterface = cityListInterface;
    }

    @Override
    public CityListHotAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_item_hot, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        vh.tv_hot.setText(datas.get(position).getCity());
        List<String> pictures = datas.get(position).getPictures();
        // Only the first picture is shown. A null or empty list clears the image instead of loading.
        if (pictures != null && pictures.size() >0){
            // skipMemoryCache keeps these bitmaps out of Glide's memory cache, so each bind loads
            // the picture again instead of reusing one held in memory.
            Glide.with(context).load("https://app.cityguide.example/osvc/image" + pictures.get(0))
                    .skipMemoryCache(true)
                    .into(vh.iv_hot);
        } else {
            // Clearing cancels any load still pending from the holder's previous item, so a
            // recycled tile does not show another city's picture.
            Glide.clear(vh.iv_hot);
            vh.iv_hot.setImageDrawable(null);
        }
        // Only the image is clickable, not the name, and the city is saved before the listener is
        // told.
        vh.iv_hot.setOnClickListener(new View.OnClickListener() {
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
        private TextView tv_hot;
        private ImageView iv_hot;

        public VH(View itemView) {
            super(itemView);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            iv_hot = itemView.findViewById(R.id.iv_hot);
        }
    }
}
