/*
 * Binds cities to the more-place item layout, showing the getCity and getCityEn text and the first
 * picture of each city. A tap hands the position and city id to GetCityInterface, so the caller
 * decides what happens next. Picture loading mirrors HotdestinationAdapter2, including clearing
 * recycled images when a city has none.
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
 * @Description:更多地区数据解析器
 */

public class MorePlaceAdapter extends RecyclerView.Adapter<MorePlaceAdapter.ViewHolder> {
    private Context context;
    private List<CityInfo> list;
    private GetCityInterface getCityInterface;

    public MorePlaceAdapter(Context context, List<CityInfo> list, GetCityInterface getCityInterface) {
        this.context = context;
        this.list = list;
        this.getCityInterface = getCityInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_moreplace_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityInfo cityInfo = list.get(position);
        // Both name lines are set on every bind, so a recycled row gets the new city's text.
        ViewHelper.setText(holder.tv_moreplace, cityInfo.getCity());
        ViewHelper.setText(holder.tv_moreplace2, cityInfo.getCityEn());
        // The listener captures this bind's position and city id.
        holder.r1.setOnClickListener(v -> getCityInterface.onItemListener(position, cityInfo.getId()));

        List<String> pictures = list.get(position).getPictures();
        // With no pictures, the pending Glide request is cancelled and the image set to null so a
        // recycled row does not keep another city's picture; otherwise the first picture path is
        // appended to the fixed image prefix and loaded without the memory cache.
        if (pictures != null && !pictures.isEmpty()) {
            DrawableRequestBuilder<String> drawableRequestBuilder = Glide.with(context).load("https://app1.tripguide.example/gkiwi/osvc/image" + pictures.get(0)).skipMemoryCache(true);
            drawableRequestBuilder.into(holder.iv_moreplace);
        } else {
            Glide.clear(holder.iv_moreplace);
            holder.iv_moreplace.setImageDrawable(null);
        }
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

    /**
     * Holds the row's click target r1, its picture and its two name views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout r1;

        private ImageView iv_moreplace;
        private TextView tv_moreplace, tv_moreplace2;

        public ViewHolder(View itemView) {
            super(itemView);
            r1 = itemView.findViewById(R.id.r1);
            iv_moreplace = itemView.findViewById(R.id.iv_moreplace);
            tv_moreplace = itemView.findViewById(R.id.tv_moreplace);
            tv_moreplace2 = itemView.findViewById(R.id.tv_moreplace2);
        }
    }
}
