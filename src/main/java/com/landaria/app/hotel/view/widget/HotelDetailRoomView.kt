/*
 * Hosts the hotel's room list, an empty-state panel and a show-more bar. setOriginData loads the
 * rooms and remembers the scroll view, and performFilter re-filters them. Both go to the collapsed
 * layout when the adapter reports data, or to the state panel otherwise. setOriginData has to come
 * first, since the collapse step later scrolls the lateinit nsvContent. Clicks on the show-more
 * bar switch the adapter between collapsed and expanded display.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.adapter.HotelDetailRoomAdapter
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.hotel.model.RoomFilterInfo
import com.landaria.app.util.ThreadHelper
import io.reactivex.functions.Action
import com.landaria.core.widget.CustomView

class HotelDetailRoomView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {
    @BindView(R.id.rvRooms)
    lateinit var rvRooms: RecyclerView
    @BindView(R.id.state_view)
    lateinit var stateView: HotelDetailStateView

    // 更多按钮
    @BindView(R.id.rl_show_more_room)
    lateinit var rlShowMore: RelativeLayout
    @BindView(R.id.iv_show_more_room)
    lateinit var ivShowMore: ImageView
    @BindView(R.id.tv_show_more_room)
    lateinit var tvShowMore: TextView
    @BindView(R.id.ll_rooms)
    lateinit var llRooms: LinearLayout

    private lateinit var mRoomAdapter: HotelDetailRoomAdapter

    /**
     * Assigned at the end of setOriginData; the collapse step reads it only inside its delayed
     * action, which is scheduled before this assignment.
     */
    private lateinit var nsvContent: NestedScrollView

    override fun contentResID() = R.layout.widget_hotel_deail_room_view

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)

        rvRooms.layoutManager = LinearLayoutManager(context)
        rvRooms.hasFixedSize()

        mRoomAdapter = HotelDetailRoomAdapter()
        rvRooms.adapter = mRoomAdapter
    }

    fun setOriginData(originData: List<RoomDetail>?, nsvContent: NestedScrollView) {
        // The adapter returns whether there is anything to show; false selects the init-empty
        // message.
        val hasData = mRoomAdapter.setOriginData(originData, nsvContent)
        if (hasData) {
            whenRoomListClosed()
        } else {
            // 房型列表为空
            emptyDisplay(HotelDetailStateView.STATE_INIT_EMPTY)
        }
        this.nsvContent = nsvContent
    }

    fun performFilter(filterInfo: RoomFilterInfo) {
        // Same contract as setOriginData, but an empty result selects the filter-empty message
        // instead.
        val hasData = mRoomAdapter.performFilter(filterInfo)
        if (hasData) {
            whenRoomListClosed()
        } else {
            // 过滤后 房型列表为空
            emptyDisplay(HotelDetailStateView.STATE_FILTER_EMPTY)
        }
    }

    /**
     * Resets to the collapsed layout. It hides the state panel and shows the bar only when the
     * adapter has more than its minimum shown items. It also labels the bar with the remaining
     * count, points the arrow down and collapses the adapter.
     */
    private fun whenRoomListClosed() {
        stateView.visibility = (View.GONE)
        rlShowMore.visibility = (if (mRoomAdapter.hasMoreThanMinShowingItems()) View.VISIBLE else View.GONE)
        tvShowMore.text = ("查看其他" + mRoomAdapter.getLeftShowingCount() + "个房型")
        ivShowMore.setImageResource(R.mipmap.ic_item_ticket_arrow_down_color)
        mRoomAdapter.setExpandState(false)
        // The scroll is handed to ThreadHelper with a delay of 150 rather than run at once, and
        // moves nsvContent to the y offset llRooms.top.
        ThreadHelper.runDelayed(object : Action {
            override fun run() {
                nsvContent.smoothScrollTo(0, llRooms.top)
            }
        }, 150)
    }

    /**
     * 初始化时，商品已下架
     * 过滤后，房型为空
     */
    private fun emptyDisplay(emptyState: Int) {
        stateView.visibility = (View.VISIBLE)
        rlShowMore.visibility = (View.GONE)

        stateView.setState(emptyState)
    }

    @OnClick(R.id.rl_show_more_room)
    fun onClick(view: View) {
        when (view.id) {
            R.id.rl_show_more_room -> {
                // With more than two rooms in the adapter's data, the click runs the collapse
                // step. With two or fewer, it sets the up arrow and the collapse label and
                // switches the adapter to expanded display.
                if (mRoomAdapter.data.size > 2) {
                    whenRoomListClosed()
                } else {
                    ivShowMore.setImageResource(R.mipmap.ic_item_ticket_arrow_up_color)
                    tvShowMore.text = ("收起房型列表")
                    mRoomAdapter.setExpandState(true)
                }
            }
        }
    }
}
