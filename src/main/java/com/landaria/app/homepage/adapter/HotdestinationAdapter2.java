/*
 * Binds cities to the same item layout as HotdestinationAdapter, but hides tv_hot, shows the city
 * name in tv_hot2 and loads the city's first picture, if it has one. Taps are passed to
 * GetCityInterface with the position and city id rather than opening a screen here, so navigation
 * is up to whoever supplies the callback.
 */
package com.landaria.app.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.controller.GetCityInterface;

import java.util.List;

/**
 * @Description:热门目的地数据解析器2
 */

public class HotdestinationAdapter2 extends RecyclerView.Adapter<HotdestinationAdapter2.ViewHolder> {
    Context context;
    List<CityInfo> list;
    private GetCityInterface getCityInterface;

    public HotdestinationAdapter2(Context context, List<CityInfo> list, GetCityInterface getCityInterface) {
        this.context = context;
        this.list = list;
        this.getCityInterface = getCityInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_hotdestination_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityInfo cityInfo = list.get(position);
        // tv_hot is hidden on every bind because this adapter shows only one name line.
        holder.tv_hot.setVisibility(View.GONE);
        ViewHelper.setText(holder.tv_hot2, cityInfo.getCity());

        List<String> pictures = list.get(position).getPictures();
        // Null or empty pictures clear the image: Glide.clear cancels any pending request on this
        // recycled view and the drawable is removed, so a card never shows a previous city's
        // picture.
        if (pictures != null && !pictures.isEmpty()) {
            // The first picture path is appended to the same fixed image prefix as the other
            // adapters, and the memory cache is skipped for this load.
            DrawableRequestBuilder<String> drawableRequestBuilder = Glide.with(context).load("https://app1.tripguide.example/gkiwi/osvc/image" + pictures.get(0)).skipMemoryCache(true);
            drawableRequestBuilder.into(holder.iv_hot);
        } else {
            Glide.clear(holder.iv_hot);
            holder.iv_hot.setImageDrawable(null);
        }

        // The lambda captures this bind's position and city.
        holder.r1.setOnClickListener(v -> getCityInterface.onItemListener(position, cityInfo.getId()));
    }

    /**
     * Ids equal positions rather than city ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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
