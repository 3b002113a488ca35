/*
 * Shows a flat Pois list in groups of three, each group bound to one row with a main item and two
 * minor items. Row i reads list entries 3i, 3i+1 and 3i+2, takes the name (and, for the main item,
 * the subtitle) and loads each picture through GlideLoader from a fixed URL prefix. Each of the
 * row's three click areas opens MustSwimPoiActivity with the matching Pois under the "poi" extra.
 * Because the row count uses integer division, one or two leftover entries at the end of the list
 * are never shown.
 */
package com.landaria.app.destination.module.mustswim.controller;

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

import com.landaria.app.R;
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.destination.poi.model.Pois;

import java.util.List;

public class MustSwimAdapter extends RecyclerView.Adapter<MustSwimAdapter.ViewHolder> {

    Context context;
    List<Pois> list;

    public MustSwimAdapter(Context context, List<Pois> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so the root's XML layout params are applied.
        View item = LayoutInflater.from(context).inflate(R.layout.layout_destination_module_mustswim_item, viewGroup, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Row i maps to entries 3i..3i+2; for example, row 2 binds entries 6, 7 and 8, and
        // getItemCount keeps 3i+2 inside the list.
        viewHolder.tv_main_name.setText(list.get(i * 3).getName());
        viewHolder.tv_main_name2.setText(list.get(i * 3).getSubtitle());
        viewHolder.tv_minor_name1.setText(list.get(i * 3 + 1).getName());
        viewHolder.tv_minor_name2.setText(list.get(i * 3 + 2).getName());
        // The picture path is appended to the prefix as it is, without a separator.
        String url = "https://images.example/gkiwi/osvc/image" + list.get(i * 3).getPicture();
        GlideLoader.getInstance().loadImage(context, url, viewHolder.iv_main);
        String url2 = "https://images.example/gkiwi/osvc/image" + list.get(i * 3 + 1).getPicture();
        GlideLoader.getInstance().loadImage(context, url2, viewHolder.iv_minor1);
        String url3 = "https://images.example/gkiwi/osvc/image" + list.get(i * 3 + 2).getPicture();
        GlideLoader.getInstance().loadImage(context, url3, viewHolder.iv_minor2);

        //跳转到必泳烟火详情页面
        viewHolder.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's own context starts the activity; no FLAG_ACTIVITY_NEW_TASK is
                // added, so this relies on that context being able to start activities directly.
                Intent intent = new Intent(context, MustSwimPoiActivity.class);
                // This putExtra call compiles because Pois matches one of Intent's Serializable or
                // Parcelable overloads, so the whole object travels in the intent.
                intent.putExtra("poi", list.get(i * 3));
                context.startActivity(intent);
            }
        });
        //跳转到必泳烟火详情页面
        viewHolder.r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MustSwimPoiActivity.class);
                // r2 opens the first minor item, entry 3i+1.
                intent.putExtra("poi", list.get(i * 3 + 1));
                context.startActivity(intent);
            }
        });
        //跳转到必泳烟火详情页面
        viewHolder.r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MustSwimPoiActivity.class);
                // r3 opens the second minor item, entry 3i+2.
                intent.putExtra("poi", list.get(i * 3 + 2));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not entry indices, so row 1 has id 1 while it shows entries 3 to
        // 5.
        return position;
    }

    @Override
    public int getItemCount() {
        // Integer division drops any remainder: 7 entries give 2 rows and entry 6 is never shown,
        // while fewer than 3 entries give no rows at all.
        return list.size() / 3;
    }

    /**
     * Holds one main and two minor item views per row; the click handlers tie r1, r2 and r3 to
     * entries 3i, 3i+1 and 3i+2.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_main;
        private TextView tv_main_name;
        private TextView tv_main_name2;

        private ImageView iv_minor1;
        private TextView tv_minor_name1;

        private ImageView iv_minor2;
        private TextView tv_minor_name2;

        private RelativeLayout r1;
        private RelativeLayout r2;
        private RelativeLayout r3;

        public ViewHolder(View itemView) {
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
