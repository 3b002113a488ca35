/*
 * Shows the shared Content.category list as toggleable category tiles in a RecyclerView. Each tile
 * shows the category name and an icon whose URL is Content.picPath plus the icon file name, styled
 * by the item's visited flag. Tapping a tile flips that flag in the shared list, restyles the tile
 * in place, and broadcasts the tile's index under Content.action.
 */
package com.landaria.app.tool.arcamera.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.tool.arcamera.content.Content;
import com.landaria.app.tool.arcamera.model.Category;
import com.landaria.app.util.GlideLoader;

public class ListViewAdapter extends RecyclerView.Adapter<ListViewAdapter.ViewHolder>{
    /**
     * One Intent is reused for every click; its extras are overwritten before each broadcast, so
     * each send carries only the latest index.
     */
    Intent intent = new Intent(Content.action);

    Context context;

    public ListViewAdapter( Context context ) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_ar_category_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Content.category must be assigned before the adapter is attached, because both binding
        // and getItemCount read it directly.
        final Category category = Content.category.get(position);
        viewHolder.tv.setText(category.getName());
        // A visited item gets the stroke icon, the first background and black text; an unvisited
        // one gets the inverse icon, the second background and white text.
        if (category.isVisited()){
            GlideLoader.getInstance().loadImage(context,Content.picPath+category.getIconStroke(),viewHolder.im);
            viewHolder.rl.setBackgroundResource(R.drawable.shape_ar_category_item);
            viewHolder.tv.setTextColor(Color.parseColor("#000000"));
        }else {
            GlideLoader.getInstance().loadImage(context,Content.picPath+category.getIconInverse(),viewHolder.im);
            viewHolder.rl.setBackgroundResource(R.drawable.shape_ar_category_item2);
            viewHolder.tv.setTextColor(Color.parseColor("#ffffff"));
        }
        viewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the shared list item, so a later rebind draws the same
                // style the tile is switched to here without a refresh.
                if (Content.category.get(position).isVisited()){
                    Content.category.get(position).setVisited(false);
                    GlideLoader.getInstance().loadImage(context, Content.picPath+category.getIconInverse(), viewHolder.im);
                    viewHolder.rl.setBackgroundResource(R.drawable.shape_ar_category_item2);
                    viewHolder.tv.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    Content.category.get(position).setVisited(true);
                    GlideLoader.getInstance().loadImage(context, Content.picPath+category.getIconStroke(), viewHolder.im);
                    viewHolder.rl.setBackgroundResource(R.drawable.shape_ar_category_item);
                    viewHolder.tv.setTextColor(Color.parseColor("#000000"));
                }
                // Receivers see action code "2" and the tapped position as "id", and can read the
                // new visited state from Content.category at that index.
                intent.putExtra("arAction", "2");
                intent.putExtra("id", position);
                context.sendBroadcast(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The item ID is simply the adapter position.
        return position;
    }

    @Override
    public int getItemCount() {
        return Content.category.size();
    }

    /**
     * Caches the tile's container, icon and label so binding avoids repeated view lookups.
     */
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


}
