/*
 * RecyclerView adapter that shows one image per URL in its list, loading it through
 * ImageLoaderUtils each time a row is bound.
 */
package com.landaria.app.destination.poi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.util.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * One cell per image URL of the poi's gallery.
 */
public class ImageListDisplayAdapter extends RecyclerView.Adapter<ImageListDisplayAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> list;

    public ImageListDisplayAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        // A null list is replaced by an empty one. Otherwise the caller's list is kept, so later
        // changes to it need a notify to show.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_list_display, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image loads on every bind, so a recycled row always gets the URL for its new
        // position.
        ImageLoaderUtils.loadImage(context, list.get(position), holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, not on every bind.
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
