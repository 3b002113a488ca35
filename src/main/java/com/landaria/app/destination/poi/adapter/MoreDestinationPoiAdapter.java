/*
 * Lists ranked POIs. Each row shows a rank number offset by beforNum, the name and English name, a
 * ticket label, a picture fetched from a fixed image host, and at most two tag chips. Tapping a
 * row opens the POI detail screen with that POI's id.
 */
package com.landaria.app.destination.poi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.PoiTag;
import com.landaria.app.destination.poi.model.Pois;

import java.util.List;

public class MoreDestinationPoiAdapter extends RecyclerView.Adapter<MoreDestinationPoiAdapter.ViewHolder> {
    Context context;
    List<Pois> list;
    /**
     * Offset added to every displayed rank: with beforNum 10, position 0 shows "NO.11" and
     * position 4 shows "NO.15".
     */
    int beforNum;

    public MoreDestinationPoiAdapter(Context context, List<Pois> list, int beforNum) {
        this.context = context;
        this.list = list;
        this.beforNum = beforNum;
    }

    @NonNull
    @Override
    public MoreDestinationPoiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoreDestinationPoiAdapter.ViewHolder viewHolder = new MoreDestinationPoiAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_hotdestination_item2,
                parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MoreDestinationPoiAdapter.ViewHolder holder, int position) {
        Pois pois = list.get(position);
        holder.tv_num.setText("NO." + (position + 1 + beforNum));
        holder.tv_hot.setText(pois.getName());
        holder.tv_hot2.setText(pois.getNameEn());
        // TextUtils.isEmpty is true for both null and "", so the label shows only when tuniuPoiId
        // has text.
        holder.tvTicketLabel.setVisibility(TextUtils.isEmpty(pois.tuniuPoiId) ? View.GONE : View.VISIBLE);

        // The picture field is appended directly to a fixed base address, so it must be a path
        // that continues that address. The request skips Glide's memory cache, so a rebind is not
        // served from memory.
        DrawableTypeRequest<String> localDict = Glide.with(context).load("https://app1.example/gkiwi/osvc/image" + pois.getPicture());
        localDict.skipMemoryCache(true);
        localDict.into(holder.iv_hot);

        holder.r1.setOnClickListener(v -> {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            // The id comes from the pois captured at bind time, so a tap opens the POI this row
            // showed when it was bound.
            intent.putExtra("poiId", pois.getId());
            context.startActivity(intent);
        });
        int j = 2;
        List<PoiTag> tag = pois.getTags();
        // A null tag list ends binding here, after the tag row is cleared.
        holder.ll_tag.removeAllViews();
        if (tag == null) return;
        // Shows at most two tags: three tags give j = 2, one tag gives j = 1, and an empty list
        // adds nothing.
        if (tag.size() < 2) {
            j = tag.size();
        }
        holder.ll_tag.removeAllViews();
        for (int i = 0; i < j; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_poi_tags_item3, null);
            TextView tv = view.findViewById(R.id.tv_tag);
            tv.setText(tag.get(i).getName());
            holder.ll_tag.addView(view);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the tag row, clickable root, rank, image, both name labels and the ticket label of one
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_tag;
        private RelativeLayout r1;
        private TextView tv_num;
        private ImageView iv_hot;
        private TextView tv_hot;
        private TextView tv_hot2;
        private TextView tvTicketLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_tag = itemView.findViewById(R.id.ll_tag);
            r1 = itemView.findViewById(R.id.r1);
            tv_num = itemView.findViewById(R.id.tv_num);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_hot2 = itemView.findViewById(R.id.tv_hot2);
            tvTicketLabel = itemView.findViewById(R.id.tv_ticket_label);
        }
    }
}
