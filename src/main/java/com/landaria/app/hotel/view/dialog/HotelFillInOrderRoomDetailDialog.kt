/*
 * Shows a full-screen popup that describes one room, using data from a RoomDetail and a
 * RatePlanInfo. The init block binds the annotated views inside the fl_dialog_content container,
 * so setData can only run after construction. setData fills each TextView and puts in a
 * placeholder when the source field is null. Show and dismiss use scale animations, and the popup
 * closes on an outside touch or on a click on the view with the @OnClick id.
 */
package com.landaria.app.hotel.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.model.RatePlanInfo
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.util.NetImageLoader

import razerdp.basepopup.BasePopupWindow

class HotelFillInOrderRoomDetailDialog(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
    @BindView(R.id.tv_room_name)
    lateinit var tvRoomName: TextView
    @BindView(R.id.tv_rest_num)
    lateinit var tvRestNum: TextView
    @BindView(R.id.tv_smoke)
    lateinit var tvSmoke: TextView
    @BindView(R.id.tv_area)
    lateinit var tvArea: TextView
    @BindView(R.id.tv_floor)
    lateinit var tvFloor: TextView
    @BindView(R.id.tv_breakfast)
    lateinit var tvBreakfast: TextView
    @BindView(R.id.iv_room_img)
    lateinit var ivRoomImg: ImageView

    /**
     * Binding here makes sure the lateinit fields are set before any setData call; the popup is
     * also allowed to close when the user touches outside it.
     */
    init {
        bindViews()
        setAllowDismissWhenTouchOutside(true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_hotel_fill_in_order_room_detail)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.scale_in_to_center)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.scale_out_from_center)
    }

    private fun bindViews() {
        // Binding covers only this container, so every @BindView id must be a view inside
        // fl_dialog_content, or ButterKnife cannot set the field.
        val popContainer = contentView.findViewById<FrameLayout>(R.id.fl_dialog_content)
        ButterKnife.bind(this, popContainer)
    }

    @OnClick(value = [2131362339])
    fun closeSelf(view: View) {
        dismiss()
    }

    companion object {
        /**
         * Placeholder texts for missing room data: NOT_SURE covers area and floor, and
         * ROOM_SERVICE covers guest count, smoking and meals.
         */
        const val NOT_SURE = "不确定"
        const val ROOM_SERVICE = "咨询酒店"
    }

    fun setData(roomDetail: RoomDetail, ratePlanInfo: RatePlanInfo) {
        tvRoomName.text = roomDetail.roomNameCn ?: "房间名"
        // A count of zero or less counts as unknown, e.g. restNum 0 shows ROOM_SERVICE, while
        // restNum 2 shows "2人".
        tvRestNum.text = if (roomDetail.restNum <= 0) ROOM_SERVICE else roomDetail.restNum.toString() + "人"
        tvSmoke.text = roomDetail.noSmoking ?: ROOM_SERVICE
        tvArea.text = roomDetail.area ?: NOT_SURE
        tvFloor.text = roomDetail.floor ?: NOT_SURE
        tvBreakfast.text = ratePlanInfo.mealInfo ?: ROOM_SERVICE
        NetImageLoader.loadNoBaseImage(roomDetail.firstPicture, ivRoomImg, R.mipmap.ic_hotel_detail_img_default)
    }
}
