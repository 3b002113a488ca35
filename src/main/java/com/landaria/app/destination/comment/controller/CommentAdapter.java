/*
 * Shows a list of LoadImageUri entries as photo tiles, and the value of getType() picks each
 * tile's image and whether its close control shows. Types 2 and 3 show fixed icon resources with
 * the close control hidden. Type 1 and any other value show the entry's path and a visible close
 * control. Taps on the image go to OnItemClickListener and taps on the close control go to
 * OnItemCloseListener, both with the position captured at bind time. The caller's list is kept by
 * reference, so changes to it appear once the caller notifies the adapter.
 */
package com.landaria.app.destination.comment.controller;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.poi.model.LoadImageUri;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder>{
    Context context;
    /**
     * Read on every bind and on every size query. An empty list shows no tiles.
     */
    List<LoadImageUri> list;
    OnItemClickListener mItemClickListener;
    OnItemCloseListener onItemCloseListener;
    public CommentAdapter(Context context, List<LoadImageUri> list,
                          OnItemClickListener mItemClickListener, OnItemCloseListener
                                  closeListener) {
        this.context = context;
        this.list = list;
        this.mItemClickListener = mItemClickListener;
        this.onItemCloseListener = closeListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still lets the layout's own size parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_photo_item, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list.get(position). getType() == 2){
            // INVISIBLE hides the close control but keeps its space in the layout, unlike GONE.
            holder.rl_close.setVisibility(View.INVISIBLE);
            // skipMemoryCache(true) makes Glide bypass its memory cache on each bind, so the image
            // is loaded again from the disk cache or from the source.
            Glide.with(context)
                    .load(R.mipmap.camera)
                    .skipMemoryCache(true)
                    .into(holder.im_photo);
        }else if (list.get(position).getType() == 3){
            holder.rl_close.setVisibility(View.INVISIBLE);
            Glide.with(context)
                    .load(R.mipmap.add)
                    .skipMemoryCache(true)
                    .into(holder.im_photo);
        }else if (list.get(position).getType() == 1){
            // The stored path is appended to the image service base URL. For example, "/p/1.jpg"
            // gives the base followed by "/p/1.jpg".
            holder.rl_close.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load("https://app.comments.example/gkiwi/osvc/image"+list.get(position).getPath())
                    .skipMemoryCache(true)
                    .into(holder.im_photo);
            holder.rl_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the position captured when this row was bound, not a fresh
                    // adapter position.
                    onItemCloseListener.onItemClick(position);
                }
            });
        }else {
            // Any type other than 1, 2 or 3 passes the path to Glide unchanged, so it must already
            // be a full address or other source Glide can load.
            holder.rl_close.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(list.get(position).getPath())
                    .skipMemoryCache(true)
                    .into(holder.im_photo);
            holder.rl_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemCloseListener.onItemClick(position);
                }
            });
        }
        // This listener is set for every type, icon tiles included. The receiver must look up the
        // entry's type to tell an icon tap from a photo tap.
        holder.im_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mItemClickListener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the item id.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView im_photo;
        private RelativeLayout rl_close;

        public ViewHolder(View itemView) {
            super(itemView);
            im_photo = itemView.findViewById(R.id.im_photo);
            rl_close = itemView.findViewById(R.id.rl_close);
        }
    }
}
