/*
 * Binds a comment row with the same layout and field mapping as the all-comments list, but the
 * section title is always hidden. The author id and the list size are fixed at construction. The
 * like box is registered as a child click for the host to handle.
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
 * 热门评论
 */
class HotCommentAdapter(dataList:List<CommentInfoBean>,mAuthorId: String): BaseQuickAdapter<CommentInfoBean, BaseViewHolder>(R.layout.rv_item_comment_layout, dataList) {

    /**
     * This is the size of the constructor list, used only to hide the last row's divider.
     */
    private var mDataSize: Int = dataList.size
    private val authorId:String
    init {
        this.authorId = mAuthorId
    }

    override fun convert(helper: BaseViewHolder, item: CommentInfoBean) {
        val index = helper.adapterPosition
        helper.setText(R.id.tv_content,StringUtil.getEmptyString(item.content))
        helper.setText(R.id.tv_datetime, DateFormatUtil.convertTimeToString(item.createdTime,1))
        helper.setVisible(R.id.tv_title,false)
        helper.setText(R.id.tv_nick_name,StringUtil.getEmptyString(item.nickName))
        helper.setChecked(R.id.cb_lick,item.isCurrentLoved)//是否赞
        helper.setText(R.id.cb_lick, item.loves.toInt().toString())//点赞数
        // The author badge appears when the comment's userId equals the author id passed to the
        // constructor.
        helper.setVisible(R.id.iv_author,authorId== item.userId)
        ImageLoaderUtils.loadAvatarImage(helper.itemView.context, item.avatar, helper.getView(R.id.iv_head_portrait))
        // With 3 items, the row at position 2 hides the divider because 2 + 1 equals 3.
        helper.setVisible(R.id.v_spac,mDataSize!=index+1)
        helper.addOnClickListener(R.id.cb_lick)
    }

}
