/*
 * A RecyclerView adapter that draws the shared static category list in Content as toggle tiles. It
 * reads and writes the same list objects other code holds through Content.category. Each tap flips
 * the item's visited flag and restyles the tile at once. It then broadcasts the tapped position
 * under Content.action, so listeners can react without holding the adapter. Content.category must
 * be set before the adapter is attached, since the item count and binding read it directly.
 */
package com.landaria.app.tools.arcamera.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.tools.arcamera.model.Category;
import com.landaria.app.util.GlideLoader;

public class ListViewAdapter extends RecyclerView.Adapter<ListViewAdapter.ViewHolder> {

    Context context;

    /**
     * One Intent is reused for every broadcast; each click overwrites its extras before sending.
     */
    Intent intent = new Intent(Content.action);

    public ListViewAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl;
        private ImageView im;
        private TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            im = itemView.findViewById(R.id.im);
            tv = itemView.findViewById(R.id.tv);
        }

    }

    @Override
    @NonNull
    public ListViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListViewAdapter.ViewHolder holder;
        View view;

        view = LayoutInflater.from(context).inflate(R.layout.layout_ar_category_item, parent, false);

        holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ListViewAdapter.ViewHolder holder, final int position) {
        // Reads from the static list rather than an adapter-owned copy, so changes made elsewhere
        // show up on the next bind.
        final Category category = Content.category.get(position);

        holder.tv.setText(category.getName());

        // An unvisited item gets the inverse icon, the second background shape and white text; a
        // visited item gets the stroke icon, the first shape and black text. The click handler
        // below repeats this mapping for the new state.
        if (!category.isVisited()) {
            GlideLoader.getInstance().loadImage(context, "https://app1.poiguide.example/gkiwi/osvc/image" + category.getIconInverse(), holder.im);
            holder.rl.setBackgroundResource(R.drawable.shape_ar_category_item2);
            holder.tv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            GlideLoader.getInstance().loadImage(context, "https://app1.poiguide.example/gkiwi/osvc/image" + category.getIconStroke(), holder.im);
            holder.rl.setBackgroundResource(R.drawable.shape_ar_category_item);
            holder.tv.setTextColor(Color.parseColor("#000000"));
        }

        // Position is captured at bind time, so the handler toggles whichever list entry sits at
        // that index when clicked. The flag is changed in the shared list, so the next bind and
        // any other reader see the new state.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Content.category.get(position).isVisited()) {
                    Content.category.get(position).setVisited(false);
                    GlideLoader.getInstance().loadImage(context, "https://app1.poiguide.example/gkiwi/osvc/image" + category.getIconInverse(), holder.im);
                    holder.rl.setBackgroundResource(R.drawable.shape_ar_category_item2);
                    holder.tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    Content.category.get(position).setVisited(true);
                    GlideLoader.getInstance().loadImage(context, "https://app1.poiguide.example/gkiwi/osvc/image" + category.getIconStroke(), holder.im);
                    holder.rl.setBackgroundResource(R.drawable.shape_ar_category_item);
                    holder.tv.setTextColor(Color.parseColor("#000000"));
                }
                // The receiver gets "arAction" as the string "2" and "id" as the int index of the
                // toggled category.
                intent.putExtra("arAction", "2");
                intent.putExtra("id", position);
                context.sendBroadcast(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The item ID is the list index itself, so an item's ID changes if the list is reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return Content.category.size();
    }
}
