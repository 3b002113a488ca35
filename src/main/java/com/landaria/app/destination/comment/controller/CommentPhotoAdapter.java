/*
 * Shows a list of image path strings as tiles. Each tile loads from the image service base URL
 * plus the path. Tapping a tile starts ImageShowActivity and passes the same full URL in the "url"
 * extra. The caller's list is kept by reference and read on each bind and size query.
 */
package com.landaria.app.destination.comment.controller;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.destination.ImageShowActivity;

import java.util.List;

public class CommentPhotoAdapter extends RecyclerView.Adapter<CommentPhotoAdapter.ViewHolder> {
    Context context;
    List<String> list;

    public CommentPhotoAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.layout_comment_photo_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Unlike CommentAdapter, this load keeps Glide's memory cache, so a tile that is bound
        // again can show the cached image at once.
        Glide.with(context).load("https://app.comments.example/gkiwi/osvc/image" + list.get(position)).into(holder.im_photo);
        holder.im_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageShowActivity.class);
                // The extra is built the same way as the tile's load URL, so the viewer opens the
                // exact image shown. For example, the path "x.png" gives the base followed by
                // "x.png".
                intent.putExtra("url", "https://app.comments.example/gkiwi/osvc/image" + list.get(position));
                context.startActivity(intent);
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_photo;

        public ViewHolder(View itemView) {
            super(itemView);
            im_photo = itemView.findViewById(R.id.im_photo);
        }
    }
}
