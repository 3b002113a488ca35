/*
 * Binds points of interest to cards that show a picture, the name and the getNameEn text, and
 * opens PoiDetailActivity with the poi's id when a card is tapped. It shares its item layout with
 * HotdestinationAdapter2, which hides tv_hot instead.
 */
package com.landaria.app.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.PoiDetailsBean;

import java.util.List;

/**
 * @Description:热门目的地数据解析器
 */

public class HotdestinationAdapter extends RecyclerView.Adapter<HotdestinationAdapter.ViewHolder> {
    Context context;
    List<PoiDetailsBean> list;

    public HotdestinationAdapter(Context context, List<PoiDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_hotdestination_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_hot.setText(list.get(position).getName());
        // tv_hot2 is made visible on each bind rather than relying on the layout's default.
        holder.tv_hot2.setVisibility(View.VISIBLE);
        holder.tv_hot2.setText(list.get(position).getNameEn());
        // The picture path is appended to a fixed image host prefix; skipMemoryCache(true) stops
        // Glide from reading or writing its memory cache for this load, so each bind reloads from
        // the disk cache or the network.
        DrawableRequestBuilder<String> drawableRequestBuilder = Glide.with(context).load("https://app1.tripguide.example/gkiwi/osvc/image" + list.get(position).getPicture()).skipMemoryCache(true);
        drawableRequestBuilder.into(holder.iv_hot);

        // The position captured at bind time picks the poi whose id goes to PoiDetailActivity
        // under "poiId"; NEW_TASK allows starting it from a non-Activity context.
        holder.r1.setOnClickListener(v -> {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("poiId", list.get(position).getId());
            context.startActivity(intent);
        });

    }

    /**
     * Ids equal positions rather than poi ids.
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

        private android.widget.RelativeLayout r1;

        private android.widget.ImageView iv_hot;
        private android.widget.TextView tv_hot;
        private android.widget.TextView tv_hot2;

        public ViewHolder(View itemView) {
            super(itemView);
            r1 = itemView.findViewById(R.id.r1);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_hot2 = itemView.findViewById(R.id.tv_hot2);
        }
    }
}
