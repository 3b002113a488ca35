/*
 * Lists footprint search results, showing a title, content rendered from HTML, a cover image and
 * the read and comment counts. The image URL is a fixed prefix with the item's pictures value
 * appended to it. Tapping a row routes to the footprint detail page and passes the item id.
 */
package com.landaria.app.destination.ugc.adapter

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.util.GlideLoader
import com.landaria.app.util.StringUtil
import com.landaria.core.router.Router

/**
 * 检索足迹列表
 *
 */
class SearchFootPrintListAdapter(listData: List<FootPrintDetailsBean>): BaseQuickAdapter<FootPrintDetailsBean, BaseViewHolder>(R.layout.fragmemt_search_all_item, listData) {

    override fun convert(helper: BaseViewHolder, item: FootPrintDetailsBean) {
        helper.setText(R.id.tv_title,StringUtil.getEmptyString(item.title))
        // The content is parsed as HTML, so markup shows as styled text rather than as tags.
        helper.setText(R.id.tv_desc, Html.fromHtml(item.content))
        GlideLoader.getInstance().loadImage(mContext,"https://app1.example/gkiwi/osvc/image"+item.pictures,(helper.getView(R.id.iv_moreplace) as ImageView))
        // The counts come from the nested browseAndCommentNumBean. For example, 12 reads shows as
        // "12 浏览".
        helper.setText(R.id.tv_scan,item.browseAndCommentNumBean.reads.toString() + " 浏览")
        helper.setText(R.id.tv_comment,item.browseAndCommentNumBean.comments.toString() + " 评论")

        helper.itemView.setOnClickListener { Router.build("/ugc/foot_print_details").withString("footPrintDetailsId",item.id).navigation()  }
    }

}
