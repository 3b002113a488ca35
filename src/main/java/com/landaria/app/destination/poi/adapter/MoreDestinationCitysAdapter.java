/*
 * Shows cities as tappable cards with a point-of-interest count, the city name and the first
 * picture. A tap does not navigate by itself. It reports the row position and the city id to the
 * GetCityInterface given to the constructor.
 */
package com.landaria.app.destination.poi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.controller.GetCityInterface;
import com.landaria.app.util.view.RoundImageView;

import java.util.List;

public class MoreDestinationCitysAdapter extends RecyclerView.Adapter<MoreDestinationCitysAdapter.ViewHolder> {
    private Context context;
    private List<CityInfo> list;
    /**
     * Receives every card tap. It must be non-null, because the click listener calls it without a
     * check.
     */
    private GetCityInterface getCityInterface;

    public MoreDestinationCitysAdapter(Context context, List<CityInfo> list, GetCityInterface getCityInterface) {
        this.context = context;
        this.list = list;
        this.getCityInterface = getCityInterface;
    }

    @NonNull
    @Override
    public MoreDestinationCitysAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_morehotdestination_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final CityInfo city = list.get(position);
        // The count is joined to a fixed suffix, so a count of 12 is shown as "12个景点".
        holder.tv_hot.setText(city.getPoiNum() + "个景点");
        holder.tv_city.setText(list.get(position).getCity());
        List<String> pic = list.get(position).getPictures();
        // Only the first picture is loaded; a null or empty picture list clears the image view.
        if (pic != null && pic.size() > 0) {
            ImageLoaderUtils.loadImage(context, pic.get(0), holder.iv_hot);
        } else {
            // Clearing Glide's request for this view stops an earlier load from filling it after
            // the drawable is reset. That load may have been started when this recycled view
            // showed another city.
            Glide.clear(holder.iv_hot);
            holder.iv_hot.setImageDrawable(null);
        }
        holder.r1.setOnClickListener(v -> {
            getCityInterface.onItemListener(position, city.getId());
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card root, the rounded image and the two labels found in the inflated item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout r1;
        private RoundImageView iv_hot;
        private TextView tv_hot;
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
