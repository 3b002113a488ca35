/*
 * Shows City items in the same card layout as the POI adapter: city name, English name, and the
 * first entry of the city's picture list. Instead of launching a screen itself, it reports a tap
 * to the caller through GetCityInterface.OnItemListener. The call passes the position and the
 * constant 2, and the adapter's creator decides what happens.
 */
package com.landaria.app.destination.module.hotdestination.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.util.bean.City;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.List;

public class HotdestinationAdapter2 extends RecyclerView.Adapter<HotdestinationAdapter2.ViewHolder> {

    Context context;
    List<City> list;
    /**
     * Receives card taps; onClick calls it directly, so it must be set if cards can be tapped.
     */
    GetCityInterface getCityInterface;

    public HotdestinationAdapter2(Context context, List<City> list, GetCityInterface getCityInterface) {
        this.context = context;
        this.list = list;
        this.getCityInterface = getCityInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_destination_module_hotdestination_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Text is always rebound, so recycled holders never show an earlier city's names.
        holder.tv_hot.setText(list.get(position).getCity());
        holder.tv_hot2.setText(list.get(position).getCityEn());
        // Only the first picture is shown; for example, a city with three pictures displays
        // pictures.get(0).
        List<String> pictures = list.get(position).getPictures();
        // With a null or empty picture list the view is cleared, so a recycled holder does not
        // keep the image it showed before.
        if (pictures != null && pictures.size() > 0) {
            Glide.with(context).load("https://app.tripguide.example/gkiwi/osvc/image" + pictures.get(0))
                    .skipMemoryCache(true).into(holder.iv_hot);
        } else {
            // Glide.clear cancels any pending load into this view before it is blanked. Otherwise
            // a late request from an earlier bind could paint over the empty state.
            Glide.clear(holder.iv_hot);
            holder.iv_hot.setImageDrawable(null);
        }

        holder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The constant 2 is passed through unchanged, and the receiver decides what it
                // means. The position is the one captured when binding.
                getCityInterface.OnItemListener(position, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position doubles as the item id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Mirrors HotdestinationAdapter's holder, bound to the shared item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout r1;
        private ImageView iv_hot;
        private TextView tv_hot;
        private TextView tv_hot2;

        public ViewHolder(View itemView) {
            super(itemView);
            r1 = itemView.findViewById(R.id.r1);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_hot2 = itemView.findViewById(R.id.tv_hot2);
        }
    }
}
