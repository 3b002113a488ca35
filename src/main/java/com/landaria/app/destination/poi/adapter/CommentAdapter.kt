/*
 * A RecyclerView adapter for a grid of comment photo cells, driven by a list of LoadImageUri. Each
 * item's type picks the cell: type 2 shows a camera icon, type 3 shows an add icon, type 1 loads a
 * path under a remote image base URL, and any other type loads the path as given. Taps on the
 * photo and on the close area go to the two listeners, passing the bound position. All image loads
 * ask Glide to skip the memory cache.
 */
package com.landaria.app.destination.poi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.landaria.app.R
import com.landaria.app.destination.poi.model.LoadImageUri

class CommentAdapter(internal var context: Context, internal var list: List<LoadImageUri>, internal var mItemClickListener: OnItemClickListener, internal var onItemCloseListener: OnItemCloseListener) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_comment_photo_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Types 2 and 3 are fixed placeholder cells without a close button. Types 1 and others are
     * real photos that can be removed through onItemCloseListener.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        if (list[position].type == 2) {
            // INVISIBLE rather than GONE keeps the close area's space, so placeholder cells stay
            // the same size as photo cells.
            holder.rl_close.visibility = View.INVISIBLE
            val request = Glide.with(context).load(R.mipmap.camera)
            request.skipMemoryCache(true)
            request.into(holder.im_photo)
        } else if (list[position].type == 3) {
            holder.rl_close.visibility = View.INVISIBLE
            val request = Glide.with(context).load(R.mipmap.add)
            request.skipMemoryCache(true)
            request.into(holder.im_photo)
        } else if (list[position].type == 1) {
            holder.rl_close.visibility = View.VISIBLE
            // A type-1 path is appended directly to the base URL, so it must supply its own
            // leading separator.
            val request = Glide.with(context).load("https://app1.photos.example/gkiwi/osvc/image" + list[position].path)
            request.skipMemoryCache(true)
            request.into(holder.im_photo)


            // The lambda captures the position at bind time, so the listener receives that index
            // until the cell is bound again.
            holder.rl_close.setOnClickListener { onItemCloseListener.onItemClick(position) }
        } else {
            holder.rl_close.visibility = View.VISIBLE
            val request = Glide.with(context).load(list[position].path)
            request.skipMemoryCache(true)
            request.into(holder.im_photo)


            holder.rl_close.setOnClickListener { onItemCloseListener.onItemClick(position) }
        }
        holder.im_photo.setOnClickListener { mItemClickListener.onItemClick(position) }


    }

    /**
     * The ID equals the position, so an item's ID changes when earlier items are removed or
     * inserted.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The holder looks up both views once, so later binds reuse them without searching the layout
     * again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val im_photo: ImageView
        val rl_close: RelativeLayout

        init {
            im_photo = itemView.findViewById(R.id.im_photo)
            rl_close = itemView.findViewById(R.id.rl_close)
        }
    }


}
