/*
 * Feeds a RecyclerView grid of theme-strategy cards, each showing the bean's title and a cover
 * image loaded through GlideLoader. Tapping a card opens ThemeStrategyDetailsActivity and passes
 * it the tapped bean as a Parcelable extra.
 */
package com.landaria.app.destination.module.theme.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.ThemeStrategyDetailsActivity;
import com.landaria.app.destination.ugc.bean.ThemeStrategyOneBean;
import com.landaria.app.util.GlideLoader;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

    List<ThemeStrategyOneBean> list;
    Context context;

    public ThemeAdapter(Context context, List<ThemeStrategyOneBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every card is forced to full width and a fixed 250-pixel height, and ThemeListLayout
        // sizes its grid in multiples of that height.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_destination_module_theme_item, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 250);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.tv_theme.setText(list.get(i).getTitle());
        // The image address is a fixed base string with the bean's surface picture path appended
        // directly; no separator is added.
        GlideLoader.getInstance().loadImage(context, "https://app.example/gkiwi/osvc/image" + list.get(i).getSurfacePicture(), viewHolder.iv_theme);
        // Each bind replaces the previous listener on the r1 container, and the new listener reads
        // list.get(i) at click time using the bound position.
        viewHolder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ThemeStrategyDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The bean is sent under the key themeStrategyDetailsBean, so renaming the key
                // changes what the receiving screen must look up.
                bundle.putParcelable("themeStrategyDetailsBean",list.get(i));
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
     * Caches the cover image, the title and the r1 container that receives the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_theme;
        private TextView tv_theme;
        private RelativeLayout r1;

        public ViewHolder(View view) {
            super(view);
            iv_theme = view.findViewById(R.id.iv_theme);
            tv_theme = view.findViewById(R.id.tv_theme);
            r1 = view.findViewById(R.id.r1);
        }
    }
}
