/*
 * Binds recommended play beans into cards showing a title, a day count, destination text and a
 * cover image loaded with Glide. Tapping a card opens RecommedPlayDetailsActivity with that item's
 * bean passed as a Parcelable extra. The adapter keeps the caller's list reference rather than a
 * copy, so the count and contents follow that list.
 */
package com.landaria.app.destination.module.play.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.RecommedPlayDetailsActivity;
import com.landaria.app.destination.ugc.bean.RecommenPlayDetailsBean;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.view.RoundImageHourView;

import java.util.List;

public class PlayAdapter extends RecyclerView.Adapter<PlayAdapter.ViewHolder> {
    Context context;
    List<RecommenPlayDetailsBean> list;

    public PlayAdapter(Context context, List<RecommenPlayDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_play_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Every field is read from the bean at the bound position.
        viewHolder.tv_name.setText(list.get(position).getTitle());
        // The day count is concatenated with a fixed suffix, so getDays() of 3 shows "3天".
        viewHolder.tv_day.setText(list.get(position).getDays() + "天");
        // The content list is collapsed into one display string by StringUtil.getListToString.
        viewHolder.tv_destination.setText(StringUtil.getListToString(list.get(position).getContent()));
        // The image URL is the fixed endpoint prefix with the bean's surface picture path appended
        // directly, with no separator added.
        Glide.with(context).load("https://media.example/api/image" + list.get(position).getSurfacePicture()).into(viewHolder.riv);
        // A new listener is set on every bind, replacing the one from the holder's previous item.
        // It captures the position passed to this bind.
        viewHolder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RecommedPlayDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The whole bean travels in the extras, so RecommenPlayDetailsBean must remain
                // Parcelable.
                bundle.putParcelable("playDetailsBean", list.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * IDs equal positions, so an item's ID changes whenever items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up each card's child views once per inflation so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageHourView riv;
        private RelativeLayout r1;
        private TextView tv_day, tv_destination, tv_name;

        public ViewHolder(View view) {
            super(view);
            r1 = view.findViewById(R.id.r1);
            riv = view.findViewById(R.id.riv);
            tv_name = view.findViewById(R.id.tv_name);
            tv_day = view.findViewById(R.id.tv_day);
            tv_destination = view.findViewById(R.id.tv_destination);
        }

    }
}
