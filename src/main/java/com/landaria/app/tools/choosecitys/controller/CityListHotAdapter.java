/*
 * Shows hot cities in a grid cell with the city name and its first picture, loaded through Glide.
 * Tapping the picture saves the city through Utils.setListShared and then reports it to the
 * CityListInterface. The data list is read on each bind and click but is never copied.
 */
package com.landaria.app.tools.choosecitys.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.Utils;

import java.util.List;

public class CityListHotAdapter extends RecyclerView.Adapter<CityListHotAdapter.VH> {

    Context context;
    List<CityInfo> datas;
    CityListInterface cityListInterface;

    public CityListHotAdapter(CityListInterface cityListInterface, Context context, List<CityInfo> datas) {
        this.context = context;
        this.datas = datas;
        this.cityListInterface = cityListInterface;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_item_hot, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.tv_hot.setText(datas.get(position).getCity());
        //glid 显示图片
        List<String> pic = datas.get(position).getPictures();
        // A null or empty picture list clears any pending load and the drawable, so a recycled
        // cell does not keep showing the previous city's image.
        if (pic != null && pic.size() > 0) {
            // The first picture path is joined directly to a fixed prefix, so the stored path has
            // to supply any separator the prefix needs.
            DrawableTypeRequest<String> requestBuilder = Glide.with(context).load("https://app1.example/gkiwi/osvc/image" + pic.get(0));
            // Bypasses Glide's memory cache for these images, so each bind loads the image again.
            requestBuilder.skipMemoryCache(true);
            requestBuilder.into(holder.iv_hot);
        } else {
            Glide.clear(holder.iv_hot);
            holder.iv_hot.setImageDrawable(null);
        }
        // The listener captures the position from bind time, so it reads whatever entry sits at
        // that index when the tap happens.
        holder.iv_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //记录选择城市
                Utils.setListShared(context, datas.get(position));

                // The city is saved first and only then passed on, so the listener runs after it
                // is stored.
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
