/*
 * Shows points of interest three to a row: each row has one main card with name, subtitle and
 * picture, and two minor cards with name and picture, and each card opens PoiDetailActivity for
 * its own poi. Row i uses list items 3i, 3i+1 and 3i+2. Because getItemCount divides the list size
 * by three, those indices always stay within the list.
 */
package com.landaria.app.homepage.adapter;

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
import com.landaria.app.util.GlideLoader;

import java.util.List;

/**
 * @Description:游必玩数据解析器
 */

public class MustSwimAdapter extends RecyclerView.Adapter<MustSwimAdapter.ViewHolder> {
    private Context context;
    private List<PoiDetailsBean> list;

    public MustSwimAdapter(Context context, List<PoiDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout_ attributes on the item root are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_destination_module_mustswim_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row 2, for example, reads item 6 for the main card and items 7 and 8 for the minor
        // cards.
        holder.tv_main_name.setText(list.get(position * 3).getName());
        holder.tv_main_name2.setText(list.get(position * 3).getSubtitle());
        holder.tv_minor_name1.setText(list.get(position * 3 + 1).getName());
        holder.tv_minor_name2.setText(list.get(position * 3 + 2).getName());
        // Each picture path is appended to the fixed image prefix and loaded through GlideLoader.
        GlideLoader.getInstance().loadImage(context, "https://app1.tripguide.example/gkiwi/osvc/image" + list.get(position * 3).getPicture(), holder.iv_main);
        GlideLoader.getInstance().loadImage(context, "https://app1.tripguide.example/gkiwi/osvc/image" + list.get(position * 3 + 1).getPicture(), holder.iv_minor1);
        GlideLoader.getInstance().loadImage(context, "https://app1.tripguide.example/gkiwi/osvc/image" + list.get(position * 3 + 2).getPicture(), holder.iv_minor2);

        // r1, r2 and r3 open the main, first minor and second minor poi respectively, passing its
        // id as "poiId"; NEW_TASK lets a non-Activity context start the screen.
        holder.r1.setOnClickListener(v -> {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("poiId", list.get(position * 3).getId());
            context.startActivity(intent);
        });
        holder.r2.setOnClickListener(v -> {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("poiId", list.get(position * 3 + 1).getId());
            context.startActivity(intent);
        });
        holder.r3.setOnClickListener(v -> {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("poiId", list.get(position * 3 + 2).getId());
            context.startActivity(intent);
        });
    }

    /**
     * Ids equal row positions, not poi ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Integer division drops a trailing partial group: 8 items give 2 rows and items 6 and 7
        // are never shown, while fewer than 3 items give no rows.
        return list.size() / 3;
    }

    /**
     * Holds the three click areas and the image and text views of one three-card row.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout r1, r2, r3;

        private ImageView iv_main, iv_minor1, iv_minor2;
        private TextView tv_main_name, tv_main_name2, tv_minor_name1, tv_minor_name2;

        private ViewHolder(View itemView) {
            super(itemView);
            iv_main = itemView.findViewById(R.id.iv_main);
            tv_main_name = itemView.findViewById(R.id.tv_main_name);
            tv_main_name2 = itemView.findViewById(R.id.tv_main_name2);
            iv_minor1 = itemView.findViewById(R.id.iv_minor1);
            tv_minor_name1 = itemView.findViewById(R.id.tv_minor_name1);
            iv_minor2 = itemView.findViewById(R.id.iv_minor2);
            tv_minor_name2 = itemView.findViewById(R.id.tv_minor_name2);
            r1 = itemView.findViewById(R.id.r1);
            r2 = itemView.findViewById(R.id.r2);
            r3 = itemView.findViewById(R.id.r3);
        }
    }
}
