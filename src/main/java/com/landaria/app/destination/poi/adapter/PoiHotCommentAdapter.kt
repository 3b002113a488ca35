/*
 * Binds comment items to rows of a list: each row shows the avatar, name, star score, text, time
 * and like state, plus a grid of up to three pictures. convert fills one row from a
 * CommentInfoBean. It calls initRv only when the item has pictures, and initRv gives that row's
 * picture grid its own ItemImagesAdapter. The like checkbox is registered as a child click, so
 * like handling is left to whoever listens on this adapter.
 */
package com.landaria.app.destination.poi.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.ugc.beans.CommentInfoBean
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.view.Star

class PoiHotCommentAdapter(dataList: List<CommentInfoBean>, context: Context) : BaseQuickAdapter<CommentInfoBean, BaseViewHolder>(
    R.layout.item_rv_poi_comment_list, dataList) {

    /**
     * Holds the picture adapter most recently built by initRv; each call replaces it.
     */
    private var imagesAdapter = ItemImagesAdapter(mutableListOf(), mutableListOf())

    override fun convert(helper: BaseViewHolder, item: CommentInfoBean) {
        // The adapter position decides whether this row shows the section heading.
        val type = helper.adapterPosition
        helper.run {
            ImageLoaderUtils.loadAvatarImage(itemView.context, item.avatar, getView(R.id.iv_head_pic))
            setText(R.id.tv_name, StringUtil.getEmptyString(item.nickName))
            val rating = getView<Star>(R.id.star_score)
            // The score is converted to Float for the Star view's setMark.
            rating.setMark(item.score.toFloat())
            setText(R.id.tv_content, StringUtil.getEmptyString(item.content))
            val imagesList = item.picture
            // With no pictures the grid keeps whatever adapter it had before, but the visibility
            // call below hides it.
            if (imagesList.isNotEmpty()) {
                initRv(getView(R.id.rv_images), imagesList)
            }
            setText(R.id.tv_time, DateFormatUtil.convertTimeToString(item.createdTime, 1))
            // Only the row at adapter position 0 shows the fixed heading text.
            setVisible(R.id.vice_title, type == 0)
            setVisible(R.id.rv_images, imagesList.isNotEmpty())
            setText(R.id.vice_title, "热门评论")
            setChecked(R.id.cb_lick, item.isCurrentLoved)
            // The like count is shown as its Int value.
            setText(R.id.cb_lick, item.loves.toInt().toString())
            // Taps on the like checkbox go to the adapter's child-click listener rather than the
            // row click.
            addOnClickListener(R.id.cb_lick)
        }
    }

    /**
     * Must run on every bind that has pictures, because recycled rows would otherwise keep the
     * previous item's images.
     */
    fun initRv(rvList: RecyclerView, listImage: List<String>) {
        // 图片数量只展示3张
        val showImagesList = if (listImage.size > 3) listImage.subList(0,3) else listImage
        imagesAdapter = ItemImagesAdapter(showImagesList, listImage)
        // Three columns, so the at most three shown pictures fill a single row.
        val layoutManger = GridLayoutManager(rvList.context, 3)
        rvList.layoutManager = layoutManger
        rvList.adapter = imagesAdapter
    }

}
