/*
 * Binds each comment to rv_item_comment_layout, filling in the content, the formatted time, the
 * nickname, the like state and count, an author badge, the avatar and a trailing divider. The
 * author id and the list size are captured at construction and read on every bind. Taps on the
 * like box are registered as child clicks for the host to handle.
 */
package com.landaria.app.destination.ugc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.ugc.beans.CommentInfoBean
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil

/**
 * 全部评论列表
 *
 */
class AllCommentListAdapter(dataList:List<CommentInfoBean>,mAuthorId: String): BaseQuickAdapter<CommentInfoBean, BaseViewHolder>(R.layout.rv_item_comment_layout, dataList) {

    /**
     * This is the size of the constructor list, taken once; the divider test in convert compares
     * against it.
     */
    private var mDataSize: Int
    private val authorId:String

    init {
        mDataSize = dataList.size
        this.authorId = mAuthorId
    }

    override fun convert(helper: BaseViewHolder, item: CommentInfoBean) {
        val index = helper.adapterPosition
        helper.setText(R.id.tv_content,StringUtil.getEmptyString(item.content))
        helper.setText(R.id.tv_datetime, DateFormatUtil.convertTimeToString(item.createdTime,1))
        // The "全部评论" header shows only on the row at adapter position 1, and every other row hides
        // it.
        helper.setVisible(R.id.tv_title,index==1)
        helper.setText(R.id.tv_title,"全部评论")
        helper.setText(R.id.tv_nick_name,StringUtil.getEmptyString(item.nickName))
        helper.setChecked(R.id.cb_lick,item.isCurrentLoved)//是否赞
        helper.setText(R.id.cb_lick, item.loves.toInt().toString())//点赞数
        helper.setVisible(R.id.iv_author,authorId== item.userId)
        ImageLoaderUtils.loadAvatarImage(helper.itemView.context, item.avatar, helper.getView(R.id.iv_head_portrait))
        // The divider is hidden only when position + 1 equals the stored size. With 5 items, the
        // row at position 4 drops it.
        helper.setVisible(R.id.v_spac,mDataSize!=index+1)
        helper.addOnClickListener(R.id.cb_lick)
    }

}
