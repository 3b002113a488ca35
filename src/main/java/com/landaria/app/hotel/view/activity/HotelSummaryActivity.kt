/*
 * Fills a hotel summary screen from the HotelDetail in mHotelDetail, which must be set before
 * initViews runs because every step reads it. initViews makes the status bar transparent with dark
 * text. It then hides the base title bar in favour of summaryTitleBar, which follows the scroll
 * position. Finally, refreshDetail fills the header, the description, the facility and service
 * grids and the policy rows. Rows with empty source text are hidden rather than shown blank.
 * Tapping fl_right dials the hotel's tel.
 */
package com.landaria.app.hotel.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.StringUtils
import com.gyf.barlibrary.ImmersionBar
import com.landaria.app.R
import com.landaria.app.hotel.adapter.HotelSummaryFacilityAdapter
import com.landaria.app.hotel.adapter.HotelSummaryServiceAdapter
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.app.hotel.view.widget.CommentExpandableTextView
import com.landaria.app.hotel.view.widget.HotelSummaryTitleBar
import com.landaria.app.util.NetImageLoader
import com.landaria.app.util.ResourceUtils
import com.landaria.app.util.Utils
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.GridSpacesItemDecoration

class HotelSummaryActivity: BaseMVPActivity() {
    /**
     * This lateinit field is assigned from the intent extra by the ARouter injector, and reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mHotelDetail: HotelDetail

    @BindView(R.id.summary_title_bar)
    lateinit var summaryTitleBar: HotelSummaryTitleBar

    @BindView(R.id.nsv)
    lateinit var nsv: NestedScrollView

    @BindView(R.id.iv_hotel_big_pic)
    lateinit var ivPicture: ImageView

    @BindView(R.id.ll_hotel_name)
    lateinit var llHotelName: LinearLayout

    @BindView(R.id.tv_hotel_name)
    lateinit var tvHotelName: TextView

    @BindView(R.id.tv_hotel_level)
    lateinit var tvHotelLevel: TextView

    @BindView(R.id.tv_debut_year)
    lateinit var tvDebutYear: TextView

    @BindView(R.id.ll_decorate_year)
    lateinit var llDecorateYear: LinearLayout

    @BindView(R.id.tv_decorate_year)
    lateinit var tvDecorateYear: TextView

    @BindView(R.id.tv_hotel_room_count)
    lateinit var tvTotalRoomCount: TextView

    @BindView(R.id.etv)
    lateinit var etv: CommentExpandableTextView

    @BindView(R.id.rv_hotel_facility)
    lateinit var rvHotelFacility: RecyclerView

    @BindView(R.id.rv_hotel_service)
    lateinit var rvHotelService: RecyclerView

    @BindView(R.id.ll_check_in_check_out)
    lateinit var llInOut: LinearLayout

    @BindView(R.id.ll_check_in)
    lateinit var llCheckin: LinearLayout

    @BindView(R.id.tv_check_in)
    lateinit var tvCheckin: TextView

    @BindView(R.id.ll_children_room)
    lateinit var llChildrenRoom: LinearLayout

    @BindView(R.id.tv_children_room)
    lateinit var tvChildrenRoom: TextView

    @BindView(R.id.ll_check_out)
    lateinit var llCheckout: LinearLayout

    @BindView(R.id.tv_check_out)
    lateinit var tvCheckout: TextView

    @BindView(R.id.tv_checkin_checkout)
    lateinit var tvInOut: TextView

    @BindView(R.id.ll_refund_info)
    lateinit var llRefundInfo: LinearLayout

    @BindView(R.id.tv_refund_info)
    lateinit var tvRefundInfo: TextView

    @BindView(R.id.ll_common_requirement)
    lateinit var llCommonRequirement: LinearLayout

    @BindView(R.id.tv_common_requirement)
    lateinit var tvCommonRequirement: TextView

    @BindView(R.id.ll_special_requirement)
    lateinit var llSpecialRequirement: LinearLayout

    @BindView(R.id.tv_special_requirement)
    lateinit var tvSpecialRequirement: TextView

    @BindView(R.id.ll_accept_credit_cards)
    lateinit var llAcceptCreditCards: LinearLayout

    @BindView(R.id.tv_accept_credit_cards)
    lateinit var tvAcceptCreditCards: TextView

    @BindView(R.id.ll_pet)
    lateinit var llPet: LinearLayout

    @BindView(R.id.tv_pet)
    lateinit var tvPet: TextView

    /**
     * This is the spacing between grid cells. It stays null until initData runs, and if the grids
     * are built before then they use a gap of 0.
     */
    private var mItemGap: Int? = null

    override fun layoutResId(): Int = R.layout.activity_hotel_summary

    override fun initData() {
        super.initData()
        mItemGap = ResourceUtils.getDimension(R.dimen.hotel_detail_summary_item_gap)
    }

    override fun initViews() {
        // 切换状态栏
        val statusBar = ImmersionBar.with(this)
        statusBar.transparentStatusBar()
        statusBar.statusBarDarkFont(true)
        initTitleBar()

        // 刷新详情
        refreshDetail()
    }

    private fun initTitleBar() {
        // 设置为隐藏
        titleBar.visibility = View.GONE
        // nsv.post defers reading ivPicture.measuredHeight until after layout, because it is 0
        // before measurement. The title bar then gets the picture height as its offset limit.
        summaryTitleBar.setHotelName(mHotelDetail.chineseName)
        // 设置触发点
        nsv.post { summaryTitleBar.setMaxOffset(ivPicture.measuredHeight) }
        // 添加滑动监听
        nsv.viewTreeObserver.addOnScrollChangedListener {
            // This fires on every scroll change in the view tree, not only on nsv's, and each time
            // it reports nsv.scrollY.
            summaryTitleBar.setNsvScrollY(nsv.scrollY)
        }
    }

    private fun refreshDetail() {
        NetImageLoader.loadNoBaseImage(mHotelDetail.getFirstPicture(), ivPicture, R.mipmap.ic_hotel_big_pic_default)

        tvHotelName.text = mHotelDetail.chineseName
        tvHotelLevel.text = mHotelDetail.starName
        // Counts get a unit suffix: for example, a debutYear of 2008 shows as "2008年" and a
        // roomCount of 120 shows as "120间".
        tvDebutYear.text = "${mHotelDetail.debutYear}年"
        tvTotalRoomCount.text = "${mHotelDetail.roomCount}间"
        // When the date is empty, the whole row is hidden and its text keeps the layout
        // default.
        if (StringUtils.isEmpty(mHotelDetail.decorateDate)) {
            llDecorateYear.visibility = View.GONE
        } else {
            tvDecorateYear.text = "${mHotelDetail.decorateDate}年"
        }

        // Only a null instruction gets the placeholder text. An empty string is passed through and
        // shows nothing.
        etv.setText(mHotelDetail.instruction?:"暂无酒店描述")

        refreshRvFacility()

        refreshRvService()

        refreshPoliciy()
    }

    /**
     * ButterKnife routes clicks on the fl_right view to this method, and tel is handed to
     * Utils.callPhone unchanged.
     */
    @OnClick(R.id.fl_right)
    fun callHotel() {
        Utils.callPhone(mHotelDetail.tel)
    }

    private fun refreshRvFacility() {
        val adapter = HotelSummaryFacilityAdapter(mHotelDetail.facilities)
        // With three columns, 7 facilities, for example, lay out as rows of 3, 3 and 1. The
        // decoration gets the same span count and gap so that the spacing matches the columns.
        rvHotelFacility.layoutManager = GridLayoutManager(this, 3)
        rvHotelFacility.addItemDecoration(GridSpacesItemDecoration(3, mItemGap?: 0))
        rvHotelFacility.adapter = adapter
    }

    private fun refreshRvService() {
        val adapter = HotelSummaryServiceAdapter(mHotelDetail.services)
        // This uses the same three-column grid and gap as the facility list, so the two sections
        // line up.
        rvHotelService.layoutManager = GridLayoutManager(this, 3)
        rvHotelService.addItemDecoration(GridSpacesItemDecoration(3, mItemGap?: 0))
        rvHotelService.adapter = adapter
    }

    private fun refreshPoliciy() {
        val policy = mHotelDetail.policy
        // A null policy skips the whole block, and every policy row stays visible with its layout
        // default text. Inside, each field follows one rule: StringUtils.isEmpty treats both null
        // and "" as empty and hides that row's container. Any other text, even a single space, is
        // shown.
        policy?.let {
            // 入住时间
            if (StringUtils.isEmpty(it.checkInTime)) llCheckin.visibility = View.GONE
            else tvCheckin.text = it.checkInTime
            // 儿童与成人
            if (StringUtils.isEmpty(it.children)) llChildrenRoom.visibility = View.GONE
            else tvChildrenRoom.text = it.children
            // 最晚离店
            if (StringUtils.isEmpty(it.checkOutTime)) llCheckout.visibility = View.GONE
            else tvCheckout.text = it.checkOutTime
            // 入住和离店
            if (StringUtils.isEmpty(it.arrivalDeparture)) llInOut.visibility = View.GONE
            else tvInOut.text = it.arrivalDeparture
            // 退款政策
            if (StringUtils.isEmpty(it.cancel)) llRefundInfo.visibility = View.GONE
            else tvRefundInfo.text = it.cancel
            // 通用需求
            if (StringUtils.isEmpty(it.depositPrepaid)) llCommonRequirement.visibility = View.GONE
            else tvCommonRequirement.text = it.depositPrepaid
            // 特殊需求
            if (StringUtils.isEmpty(it.requirements)) llSpecialRequirement.visibility = View.GONE
            else tvSpecialRequirement.text = it.requirements
            // 信用卡
            if (StringUtils.isEmpty(it.acceptCreditCards)) llAcceptCreditCards.visibility = View.GONE
            else tvAcceptCreditCards.text = it.acceptCreditCards
            // 宠物
            if (StringUtils.isEmpty(it.pet)) llPet.visibility = View.GONE
            else tvPet.text = it.pet
        }
    }
}
