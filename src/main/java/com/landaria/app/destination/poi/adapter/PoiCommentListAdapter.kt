/*
 * Binds POI comment rows with the avatar, nickname, star score, text, time and a like checkbox.
 * Each row also holds a nested 3-column image grid showing at most three thumbnails. The row at
 * adapter position 1 also shows a "全部评论" title. The like checkbox is registered as a child click,
 * so the click goes to the adapter's child-click callback.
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

class PoiCommentListAdapter(dataList: List<CommentInfoBean>, context: Context) :
        BaseQuickAdapter<CommentInfoBean, BaseViewHolder>(R.layout.item_rv_poi_comment_list, dataList) {


    override fun convert(helper: BaseViewHolder, item: CommentInfoBean) {
        val position = helper.adapterPosition

        ImageLoaderUtils.loadAvatarImage(helper.itemView.context, item.avatar, helper.getView(R.id.iv_avatar))
        helper.setText(R.id.tv_name, StringUtil.getEmptyString(item.nickName))
        // The score is converted to a float and passed to Star.setMark to draw the star count.
        helper.getView<Star>(R.id.star_score).setMark(item.score.toFloat())//设置星星数量
        helper.setText(R.id.tv_content, StringUtil.getEmptyString(item.content))

        //设置图片列表
        val rvList = helper.getView<RecyclerView>(R.id.rv_images)
        initRv(rvList, item.picture)

        // createdTime is formatted by DateFormatUtil with mode 1.
        helper.setText(R.id.tv_time, DateFormatUtil.convertTimeToString(item.createdTime, 1))

        //是否是全部评论
        val mIsAll = position == 1 //是否是所有评论
        helper.setVisible(R.id.tv_title, mIsAll)
        // The image grid is hidden when the comment has no pictures.
        helper.setVisible(R.id.rv_images, !item.picture.isEmpty())

        helper.setText(R.id.tv_title, "全部评论")
        helper.setChecked(R.id.cb_lick, item.isCurrentLoved)
        // The loves value is truncated to an Int, so 12.7 shows as "12".
        helper.setText(R.id.cb_lick, item.loves.toInt().toString())
        helper.addOnClickListener(R.id.cb_lick)


    }


    /**
     * Shows at most the first 3 images and passes the full list for the count badge and the
     * viewer. For example, 7 pictures show 3 thumbnails, with "共7张" on the third.
     */
    private fun initRv(rvList: RecyclerView, listImage: List<String>) {
        val list: List<String> = if (listImage.size > 3) {
            listImage.subList(0, 3)
        } else
            listImage

        val itemImgAdapter = ItemImagesAdapter(list,listImage)
        // A new layout manager and a new adapter are set on each bind, replacing whatever the
        // recycled row held.
        val layout = GridLayoutManager(rvList.context, 3)
        rvList.layoutManager = layout
        rvList.adapter = itemImgAdapter
    }


}
