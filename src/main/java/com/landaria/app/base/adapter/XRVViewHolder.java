package com.landaria.app.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of XRVAdapter.
 */
public class XRVViewHolder extends RecyclerView.ViewHolder {
    public XRVViewHolder(View itemView) {
        super(itemView);
    }
}
