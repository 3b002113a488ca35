/*
 * Adapter that shows cities, each row giving a count of points of interest, the city name and the
 * first of its pictures. Tapping a row reports the row position and the constant 2 to the
 * GetCityInterface given at construction. The list is held as passed, not copied.
 */
package com.landaria.app.destination.poi.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.util.bean.City;
import com.landaria.app.util.controller.GetCityInterface;
import com.landaria.app.util.view.RoundImageView;

import java.util.List;

public class MoreDestinationCitysAdapter extends RecyclerView.Adapter<MoreDestinationCitysAdapter.ViewHolder> {
    Context context;
    List<City> list;
    GetCityInterface getCityInterface;

    public MoreDestinationCitysAdapter(Context context, List<City> list, GetCityInterface getCityInterface) {
        this.context = context;
        this.list = list;
        this.getCityInterface = getCityInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_destination_module_morehotdestination_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The count is followed by a fixed suffix.
        holder.tv_hot.setText(list.get(position).getPoiNum() + "个景点");
        holder.tv_city.setText(list.get(position).getCity());
        List<String> picture = list.get(position).getPictures();
        // Only the first picture is shown. With a null or empty list any pending load is cleared
        // and the image is emptied.
        if (picture != null && picture.size() > 0) {
            Glide.with(context)
                    .load("https://app.travelguide.example/gkiwi/osvc/image" + picture.get(0)).skipMemoryCache(true)
                    .into(holder.iv_hot);
        } else {
            Glide.clear(holder.iv_hot);
            holder.iv_hot.setImageDrawable(null);
        }
        // A fresh listener is set on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCityInterface.OnItemListener(position, 2);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Reads the list given to the constructor, so changes to it show only after the caller
        // notifies the adapter.
        return list.size();
    }

    /**
     * Looks up the row views once so that binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_hot;
        private RoundImageView iv_hot;
        private RelativeLayout r1;
        private TextView tv_city;

        public ViewHolder(View itemView) {
            super(itemView);
            r1 = itemView.findViewById(R.id.r1);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_city = itemView.findViewById(R.id.tv_city);
        }
    }
}
