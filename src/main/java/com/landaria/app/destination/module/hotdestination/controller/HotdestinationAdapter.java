/*
 * Binds Pois items to cards showing the name, the English name and a picture, using
 * layout_destination_module_hotdestination_item. The picture path is appended to a fixed
 * image-service base and loaded by Glide without its memory cache. Tapping a card's r1 container
 * opens MustSwimPoiActivity and passes the whole Pois object as an Intent extra. Pois must
 * therefore be a type that Intent.putExtra accepts.
 */
package com.landaria.app.destination.module.hotdestination.controller;

import android.content.Context;
import android.content.Intent;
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
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.destination.poi.model.Pois;

import java.util.List;

public class HotdestinationAdapter extends RecyclerView.Adapter<HotdestinationAdapter.ViewHolder> {

    Context context;
    List<Pois> list;

    public HotdestinationAdapter(Context context, List<Pois> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated without attaching to the parent, so the item root keeps its XML layout params.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_destination_module_hotdestination_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_hot.setText(list.get(position).getName());
        holder.tv_hot2.setText(list.get(position).getNameEn());

        // When a new into() targets the same ImageView, Glide cancels that view's earlier request.
        // This keeps a recycled card from receiving a stale image.
        Glide.with(context).load("https://app.tripguide.example/gkiwi/osvc/image"+list.get(position).getPicture())
                .skipMemoryCache(true).into(holder.iv_hot);

        // The listener is replaced on every bind. It reads the item at the position captured when
        // binding.
        holder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MustSwimPoiActivity.class);
                // The object itself, not an id, is sent; the receiving activity reads it back
                // under the "poi" key.
                intent.putExtra("poi", list.get(position));
                context.startActivity(intent);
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
     * Uses the same view ids as HotdestinationAdapter2, since both inflate the same item layout.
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
