package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.StringUtils
import com.landaria.app.R
import com.landaria.app.util.ResourceUtils
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.widget.CustomView

/**
 * Guest-name section of the order form. Room buttons 1–4 sit on the first line and 5–8 on the
 * second, with one name row per room.
 */
class HotelOrderVisitorView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {
    @BindView(R.id.tv_visitors_room_count)
    lateinit var tvRoomCount: TextView
    @BindView(R.id.ll_visitor_list)
    lateinit var llVisitorList : LinearLayout

    @BindView(R.id.ll_room_count_detail)
    lateinit var llRoomCountDetail : LinearLayout
    @BindView(R.id.ll_first_line_room_count)
    lateinit var llFirstLineRoomCount : LinearLayout
    @BindView(R.id.ll_second_line_room_count)
    lateinit var llSecondLineRoomCount : LinearLayout

    @BindView(R.id.iv_arrow)
    lateinit var ivArrow : ImageView

    /**
     * Only onRoomClick updates this. It starts at 1 to match the selection init makes.
     */
    private var mRoomCount : Int = 1
    private  var showRoomCount : Boolean = true
    /**
     * setOnItemClickCallback must set this before any room button is tapped, or accept throws.
     */
    private lateinit var mCallback: ValueConsumer<Int>

    override fun contentResID(): Int {
        return R.layout.widget_fill_in_order_visitor_view
    }

    override fun init(attrs: AttributeSet) {
        super.init(attrs)
        initVisitorList()
    }

    /**
     * 检测所有的入住人是不是都已经输入
     */
    fun isVisitorsLegal(): Boolean{
        // Only the first mRoomCount rows are checked. With no rows this returns true.
        for (i in 1..llVisitorList.childCount) {
            // Children must be HotelOrderVisitorViewItemView, or the cast throws.
            val rcpItemView = llVisitorList.getChildAt(i-1) as HotelOrderVisitorViewItemView
            if (i > mRoomCount) break
            if (StringUtils.isEmpty(rcpItemView.getText())) {
                return false
            }
        }
        return true
    }

    /**
     * 获取输入的入住人名字
     */
    fun getVisitorNames(): List<String> {
        val visitor = mutableListOf<String>()
        for (i in 1..llVisitorList.childCount) {
            val rcpItemView = llVisitorList.getChildAt(i-1) as HotelOrderVisitorViewItemView
            if (i > mRoomCount) break
            visitor.add(rcpItemView.getText())
        }
        return visitor
    }

    fun getRoomCount() : Int{
        return mRoomCount ;
    }

    private fun initVisitorList() {
        onRoomClicked(1)
    }

    private fun showVisitors(count: Int) {
        // Renumbers every row from 1 and hides the rows past count.
        for (i in 1..llVisitorList.childCount) {
            val rcpItemView = llVisitorList.getChildAt(i-1) as HotelOrderVisitorViewItemView
            rcpItemView.setData(i)
            rcpItemView.visibility = if (i <= count) VISIBLE else GONE
        }
    }

    /**
     * Selects only the child at pos. A pos of -1 or out of range clears the whole line.
     */
    private fun selectRoom(pos: Int, parent: LinearLayout) {
        val childCount = parent.childCount;
        for (i in 0 until childCount) {
            val roomCount = parent.getChildAt(i) as TextView
            roomCount.isSelected = pos == i ;
        }
    }

    private fun onRoomClicked(roomCount : Int) {
        // Counts 5–8 map to second-line indices 0–3, so 6 selects index 1 there.
        if (1 > roomCount || 4< roomCount) {
            selectRoom(-1,llFirstLineRoomCount)
            selectRoom(roomCount-5,llSecondLineRoomCount)
        } else {
            selectRoom(roomCount-1,llFirstLineRoomCount)
            selectRoom(-1,llSecondLineRoomCount)
        }
        showVisitors(roomCount)
        tvRoomCount.text = "${roomCount}间"
    }

    fun setOnItemClickCallback(listener: ValueConsumer<Int>) {
        mCallback = listener
    }

    @OnClick(R.id.tv_one_room,R.id.tv_two_room,R.id.tv_three_room,
        R.id.tv_four_room, R.id.tv_five_room,R.id.tv_six_room,
        R.id.tv_seven_room, R.id.tv_eight_room)
    fun onRoomClick(view: View) {
        val strId = ResourceUtils.getResourceName(view.id)
        val startIndex = strId.indexOf("_") + 1
        val endIndex = strId.length
        mRoomCount = strId.substring(startIndex, endIndex).toInt()
        mCallback.accept(mRoomCount)
        onRoomClicked(mRoomCount)
    }


    @OnClick(R.id.ll_select_room_count)
    fun onArrowClick(view: View) {

        // The icon shows the state being left. While the detail is shown, it turns to the down
        // arrow and then hides.
        if (showRoomCount) {
            ivArrow.setImageResource(R.mipmap.ic_item_ticket_arrow_down_color)
        } else {
            ivArrow.setImageResource(R.mipmap.ic_item_ticket_arrow_up_color)
        }
        showRoomCount = !showRoomCount
        llRoomCountDetail.visibility = if (showRoomCount) VISIBLE else GONE
    }
}
