/*
 * Shows a hotel's comments in a vertical list and hides the whole widget when there are none. init
 * builds the empty adapter once the views are bound, refreshData fills it and keeps the wrapped
 * data, and the "show more" click passes that data on to the comment-list route. refreshData must
 * run before the click, because the click reads the stored data.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.landaria.app.R
import com.landaria.app.destination.poi.model.CommonComment
import com.landaria.app.destination.ugc.prsenter.LoveAndCollectPresenter
import com.landaria.app.hotel.adapter.HotelCommentListAdapter
import com.landaria.app.hotel.model.HotelWrappedData
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView

class HotelDetailCommentView : CustomView {

    @BindView(R.id.rl_show_more_comment)
    lateinit var rlShowMoreComment: RelativeLayout
    @BindView(R.id.rv_comment)
    lateinit var rvComment: RecyclerView

    private lateinit var mAdapter: HotelCommentListAdapter
    private lateinit var mWrappedData: HotelWrappedData

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun contentResID(): Int = R.layout.widget_hotel_deail_comment_view

    /**
     * initRv runs after super.init so that rvComment is already bound when the adapter is
     * attached.
     */
    override fun init(attrs: AttributeSet) {
        super.init(attrs)
        initRv()
    }


    fun refreshData(wrappedData: HotelWrappedData, loveAndCollectPresenter: LoveAndCollectPresenter) {
        mWrappedData = wrappedData
        // The presenter is handed to the adapter before the emptiness check, so it is set even
        // when the widget ends up hidden.
        mAdapter.setPresenter(loveAndCollectPresenter)
        // A null commentWrappedData counts as empty and hides the widget.
        if ((mWrappedData.commentWrappedData?.isEmpty() ?: true)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val comments = wrappedData.commentWrappedData.comments
            mAdapter.setNewData(comments)
            // The "show more" row appears only for three or more comments; with exactly two it
            // stays hidden.
            rlShowMoreComment.visibility = if (comments.size > 2) View.VISIBLE else View.GONE
        }


    }

    fun refreshComments(listComment: List<CommonComment>) {
        // An empty list is ignored, so the comments already shown are kept.
        if (listComment.isNotEmpty()) {
            mAdapter.setNewData(listComment)
        }
    }


    private fun initRv() {
        mAdapter = HotelCommentListAdapter(ArrayList(), false)
        rvComment.layoutManager = LinearLayoutManager(context)
        rvComment.adapter = mAdapter

    }

    @OnClick(R.id.tv_show_more)
    fun onShowMoreClick() {
        // Reads mWrappedData, which is assigned only in refreshData; clicking before then throws.
        Router.build("/hotel/comment_list")
                .withParcelable("mWrappedData", mWrappedData)
                .navigation(this)
    }


}
