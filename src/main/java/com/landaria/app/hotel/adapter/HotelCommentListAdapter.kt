/*
 * Shows hotel comments: avatar, nickname, star score, expandable text, up to three images in a
 * grid, publish time and a like toggle. Binding reads each CommonComment. Tapping like first
 * checks login, then flips the comment's local like state, calls LoveAndCollectPresenter with a
 * URL built from the comment id and redraws the row. setPresenter must be called before a
 * logged-in user can tap like. When showDivider is true, every bound row shows a divider and
 * clicks map adapter positions to data indexes with an offset of one.
 */
package com.landaria.app.hotel.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.destination.poi.adapter.ItemImagesAdapter
import com.landaria.app.destination.poi.model.CommonComment
import com.landaria.app.destination.ugc.prsenter.LoveAndCollectPresenter
import com.landaria.app.hotel.view.widget.CommentExpandableTextView
import com.landaria.app.util.CacheDataUtil
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringHelper
import com.landaria.app.util.StringUtil
import com.landaria.app.util.view.Star
import com.landaria.core.router.Router

class HotelCommentListAdapter(dataList: List<CommonComment>, var showDivider: Boolean) :
    BaseQuickAdapter<CommonComment, BaseViewHolder>(R.layout.item_rv_hotel_comment_layout,
        dataList) {
    /**
     * This is lateinit. A like tap by a logged-in user before setPresenter throws.
     */
    private lateinit var mPresenter: LoveAndCollectPresenter
    /**
     * Cached text width for every CommentExpandableTextView. It is taken once from the first bound
     * view that reports a nonzero width.
     */
    private var etvWidth = 0
    fun setPresenter(loveAndCollectPresenter: LoveAndCollectPresenter) {
        mPresenter = loveAndCollectPresenter
    }

    /**
     * 保存所有item对应的状态值
     */
    @SuppressLint("UseSparseArrays")
    private val mPositionsAndStates: SparseArray<Int> = SparseArray<Int>()


    override fun convert(helper: BaseViewHolder, item: CommonComment) {
        helper.getView<View>(R.id.view_divider).visibility = if (showDivider) View.VISIBLE else View.INVISIBLE
        // This position is read at bind time. It keys the expand state and is captured by the like
        // click listener.
        val position = helper.adapterPosition
        if (item.userInfo != null) {
            ImageLoaderUtils.loadAvatarImage(helper.itemView.context, item.userInfo.avatar,
                helper.getView(R.id.iv_head_image))
            helper.setText(R.id.tv_nickname, StringUtil.getEmptyString(item.userInfo.nickName))
        }
        val rBar = helper.getView<Star>(R.id.star_score)
        rBar.setMark(item.score.toFloat())
        val myExpandBtn = helper.getView<CommentExpandableTextView>(R.id.tv_my_expand)
        //绑定数据
        myExpandBtn.setText(StringHelper.nullToEmpty(item.content))
        // If the view has not been laid out yet, its width is 0, and the check repeats on the next
        // bind.
        if (etvWidth == 0) {
            etvWidth = myExpandBtn.width
        }
        myExpandBtn.updateForRecyclerView(StringHelper.nullToEmpty(item.content),
            etvWidth,
            if (mPositionsAndStates[position] == null) 0 else mPositionsAndStates[position])
        initRv(helper.getView(R.id.rv_images), item.picture)
        helper.setText(R.id.tv_publish_time,
            DateFormatUtil.convertTimeToString(item.createdTime, 1))
        helper.setVisible(R.id.rv_images, item.picture.isNotEmpty())
        if (item.commentState != null) {
            helper.getView<ImageView>(R.id.iv_lick)
                .isSelected = item.commentState.loving
            helper.setText(R.id.tv_likes, "${item.commentState.loves}")
        }

        // With showDivider, adapter position 3 becomes data index 2. clickLove later adds the one
        // back before it notifies the row.
        helper.getView<LinearLayout>(R.id.ll_love).setOnClickListener {
            clickLove(item, if (showDivider) {
                position - 1
            } else {
                position
            })
        }
    }

    /**
     * Only the first three images are shown, so a list of 5 passes 3 for display. The full list is
     * passed alongside, and the grid has three columns.
     */
    private fun initRv(rvList: RecyclerView, listImage: List<String>) {
        val imagesAdapter = ItemImagesAdapter(
            if (listImage.size > 3) listImage.subList(0, 3) else listImage,
            listImage
        )
        val layoutManger = GridLayoutManager(rvList.context, 3)
        rvList.layoutManager = layoutManger
        rvList.adapter = imagesAdapter
    }

    /**
     * Reused for every like click and cleared before each URL is built.
     */
    private val sbLikeUrl = StringBuilder()
    private fun clickLove(item: CommonComment, position: Int) {
        // A user who is not logged in is sent to the login route. Nothing is changed and nothing
        // is sent.
        if (!CacheDataUtil.getIsLogin()) {
            Router.build("/global/login")
                .navigation(mContext)
            return
        }
        LogUtils.d("onItemChildClick---111--$position")
        StringUtil.clearString(sbLikeUrl)
        sbLikeUrl.append("https://app.example/gkiwi/svc/v2.2/").append("comment/").append(item.id).append("/love")
        // A comment with no commentState has nothing to toggle, so the tap stops here.
        val commentState = item.commentState ?: return
        // The local like state and count are changed before the presenter call. The row is then
        // redrawn from these local values.
        if (commentState.loving) {
            commentState.loving = false
            val loves = commentState.loves
            // The count never goes below zero: 5 becomes 4, and 0 stays 0.
            commentState.loves = if (loves > 0) loves - 1 else loves
            mData[position] = item
            mPresenter.deleteLove(sbLikeUrl.toString())
        } else {
            commentState.loving = true
            val loves = commentState.loves
            commentState.loves = loves + 1
            mData[position] = item
            mPresenter.putLove(sbLikeUrl.toString())
        }
        // The data index is turned back into the adapter position: with showDivider, index 2
        // notifies position 3.
        notifyItemChanged(if (showDivider) {
            position + 1
        } else {
            position
        })
    }
}
