/*
 * Adapter that lists points of interest as numbered rows, each with its name, English name,
 * picture and at most two tags. Numbering starts after beforNum, the count of items shown before
 * this list. A tap opens MustSwimPoiActivity for that POI.
 */
package com.landaria.app.destination.poi.controller;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.destination.poi.model.Pois;

import java.util.List;

public class MoreDestinationPoiAdapter extends RecyclerView.Adapter<MoreDestinationPoiAdapter.ViewHolder> {
    Context context;
    List<Pois> list;
    /**
     * Offset added to every row number, for example 20 when two pages of 10 come before this list.
     */
    int beforNum;

    public MoreDestinationPoiAdapter(Context context, List<Pois> list, int beforNum) {
        this.context = context;
        this.list = list;
        this.beforNum = beforNum;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_destination_module_hotdestination_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Pois poi = list.get(position);
        // With beforNum 20, the row at position 0 reads NO.21.
        holder.tv_num.setText("NO." + (beforNum + position + 1));
        holder.tv_hot.setText(poi.getName());
        holder.tv_hot2.setText(poi.getNameEn());
        Glide.with(context)
                .load("https://app.travelguide.example/gkiwi/osvc/image" + poi.getPicture()).skipMemoryCache(true)
                .into(holder.iv_hot);
        //热门必去poi点击事件
        holder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MustSwimPoiActivity.class);
                // The whole Pois object goes into the intent, which requires it to be Serializable
                // or Parcelable.
                intent.putExtra("poi", poi);
                context.startActivity(intent);
            }
        });
        List<String> tags = poi.getTags();
        // ll_tag is cleared before the no-tags return, so a recycled row drops the tags of its
        // previous POI.
        holder.ll_tag.removeAllViews();
        if (tags == null) {
            return;
        }
        // At most two tags show: five tags give 2, one tag gives 1, and an empty list gives 0 so
        // nothing is added.
        int tagNume = tags.size() >= 2 ? 2 : tags.size();
        holder.ll_tag.removeAllViews();
        for (int i = 0; i < tagNume; i++) {
            // Inflated with no parent, so the item's root layout params are dropped and the
            // LinearLayout's defaults apply on addView.
            View view2 = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item3, null);
            TextView tv_tag = view2.findViewById(R.id.tv_tag);
            tv_tag.setText(tags.get(i));
            holder.ll_tag.addView(view2);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    /**
     * Holds the row views, found once when each row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_hot;
        private TextView tv_hot2;
        private ImageView iv_hot;
        private RelativeLayout r1;
        private LinearLayout ll_tag;
        private TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_tag = itemView.findViewById(R.id.ll_tag);
            r1 = itemView.findViewById(R.id.r1);
            tv_num = itemView.findViewById(R.id.tv_num);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_hot2 = itemView.findViewById(R.id.tv_hot2);
        }
    }
}
