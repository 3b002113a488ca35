/*
 * Shows related points of interest as cards with a picture, a name and an English name. Tapping a
 * card's root layout opens PoiDetailActivity with that item's id under the "poiId" extra.
 */
package com.landaria.app.destination.ugc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.util.ImageLoaderUtils;

import java.util.List;

public class FootprintRelatedPoiListAdapter extends RecyclerView.Adapter<FootprintRelatedPoiListAdapter.ViewHolder> {
    /**
     * Held by reference; count and binding read it directly.
     */
    List<PoiDetailsBean> list;
    Context context;


    public FootprintRelatedPoiListAdapter(Context context, List<PoiDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params declared on the item's
        // root view are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_foot_print_related_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvHot.setText(list.get(position).getName());
        holder.tvHot2.setText(list.get(position).getNameEn());
        ImageLoaderUtils.loadImage(context, list.get(position).getPicture(), holder.ivHot);
        // The click is attached to the r1 layout rather than itemView.
        holder.r1.setOnClickListener(v -> {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            // Needed because the stored context may not be an Activity, and starting an activity
            // from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The list is read when the card is tapped, using the position captured at bind time.
            intent.putExtra("poiId", list.get(position).getId());

            context.startActivity(intent);
        });
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves in the list.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout r1;
        private ImageView ivHot;
        private TextView tvHot;
        private TextView tvHot2;

        public ViewHolder(View itemView) {
            super(itemView);
            r1 = itemView.findViewById(R.id.r1);
            ivHot = itemView.findViewById(R.id.iv_hot);
            tvHot = itemView.findViewById(R.id.tv_hot);
            tvHot2 = itemView.findViewById(R.id.tv_hot2);
        }
    }
}
