/*
 * Binds recommended itineraries to cards showing a cover picture, a title, a day count and a
 * destinations line built from the item's content list. Tapping a card opens
 * RecommedPlayDetailsActivity with the itinerary id in a Bundle under playDetailId.
 */
package com.landaria.app.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.view.activity.RecommedPlayDetailsActivity;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.view.RoundImageHourView;

import java.util.List;

/**
 * @Description:推荐行程玩数据解析器
 */

public class PlayAdapter extends RecyclerView.Adapter<PlayAdapter.ViewHolder> {
    Context context;
    List<RecommenPlayDetailsBean> list;

    public PlayAdapter(Context context, List<RecommenPlayDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_play_item, parent, false));
    }

    /**
     * SetTextI18n is suppressed because the day text is built by concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getTitle());
        // The day count is followed by the character 天, so 3 gives "3天".
        holder.tv_day.setText(list.get(position).getDays() + "天");
        // StringUtil.getListToString turns the content list into the single line shown here.
        holder.tv_destination.setText(StringUtil.getListToString(list.get(position).getContent()));


        // The surface picture path is appended to the fixed image prefix; unlike the city
        // adapters, this load uses Glide's memory cache.
        Glide.with(context).load("https://app1.tripguide.example/gkiwi/osvc/image" + list.get(position).getSurfacePicture()).into(holder.riv);

        // The position captured at bind time selects the itinerary; NEW_TASK allows starting the
        // screen from a non-Activity context.
        holder.r1.setOnClickListener(v -> {
            Intent intent = new Intent(context, RecommedPlayDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();

            bundle.putString("playDetailId", list.get(position).getId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Ids equal positions rather than itinerary ids.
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
     * Caches the card's click area r1, the rounded cover riv and the three text views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private android.widget.RelativeLayout r1;
        private RoundImageHourView riv;
        private android.widget.TextView tv_name;
        private android.widget.TextView tv_day;
        private android.widget.TextView tv_destination;

        public ViewHolder(View itemView) {
            super(itemView);
            r1 = itemView.findViewById(R.id.r1);
            riv = itemView.findViewById(R.id.riv);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_destination = itemView.findViewById(R.id.tv_destination);
        }
    }
}
