/*
 * Shows the detail page for one hotel. The routed hotel ID and stay dates go to a presenter, and
 * the data it loads makes the content visible and fills the header, calendar, facilities, comments
 * and room list widgets. Events delivered on the main thread drive everything after that: a date
 * change reloads the rooms, and a booking request runs a live price check, or opens login when the
 * user is logged out. Filter changes update one shared RoomFilterInfo and then refilter the room
 * list. A passed price check opens the order page, while a changed price shows a dialog that
 * reloads the rooms.
 */
package com.landaria.app.hotel.view.activity

import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.barlibrary.ImmersionBar
import com.landaria.app.R
import com.landaria.app.destination.poi.poi.event.CollectResultEvent
import com.landaria.app.destination.ugc.prsenter.LoveAndCollectPresenter
import com.landaria.app.hotel.contract.HotelDetailContract
import com.landaria.app.hotel.event.BeforeBookRoomEvent
import com.landaria.app.hotel.event.OnHotelDateRefreshedEvent
import com.landaria.app.hotel.event.OnRoomFilterChangedEvent
import com.landaria.app.hotel.event.RefreshCommentEvent
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.HotelWrappedData
import com.landaria.app.hotel.model.RatePlanInfo
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.hotel.model.RoomFilterInfo
import com.landaria.app.hotel.presenter.HotelDetailPresenter
import com.landaria.app.hotel.view.dialog.HotelDetailRoomFilterDialog
import com.landaria.app.hotel.view.widget.HotelDetailCalendarView
import com.landaria.app.hotel.view.widget.HotelDetailCommentView
import com.landaria.app.hotel.view.widget.HotelDetailFacilityView
import com.landaria.app.hotel.view.widget.HotelDetailHeaderInfoView
import com.landaria.app.hotel.view.widget.HotelDetailRoomView
import com.landaria.app.hotel.view.widget.HotelDetailTitleBar
import com.landaria.app.message.event.PublicMessageEvent
import com.landaria.app.message.presenter.PublicMessagePresenter
import com.landaria.app.util.CacheDataUtil
import com.landaria.app.util.NetImageLoader
import com.landaria.app.util.Toaster
import com.landaria.app.widget.SimpleAlertView
import com.landaria.app.widget.SimpleDialog
import io.reactivex.functions.Action
import com.landaria.core.definition.BaseEvent
import com.landaria.core.fetch.ResultType
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotelDetailActivity : BaseMVPActivity(), HotelDetailContract.View {

    @JvmField
    @Autowired
    var mHotelID = 0L

    /**
     * This is the title until data arrives, and it stays at this default when the intent has no
     * name extra.
     */
    @JvmField
    @Autowired
    var mHotelName: String? = "酒店详情"

    /**
     * Injection sets this before initData reads it. onCheckInAndOutDateChanged replaces it, and it
     * is forwarded to the presenter and the order page.
     */
    @Autowired
    lateinit var mInOutDate: CheckinCheckoutDate

    private lateinit var mPresenter: HotelDetailContract.Presenter
    private lateinit var loveAndCollectPresenter: LoveAndCollectPresenter

    /**
     * Only onGetWrappedData assigns this, and only for non-empty data. jumpToPictureList and
     * jumpToFillInOrder read it, so that call must come first.
     */
    private lateinit var mWrappedData: HotelWrappedData

    /**
     * Shared filter state. Dialog events replace it and detail-page events edit its bedType. It
     * goes to the room view on every filter event.
     */
    private var mRoomFilter = RoomFilterInfo()
    private lateinit var mFilterView: HotelDetailRoomFilterDialog

    override fun layoutResId(): Int {
        return R.layout.activity_hotel_detail
    }

    /**
     * The public message presenter is registered and also handed to the hotel presenter. That
     * presenter receives the hotel ID and dates by key before it is added itself.
     */
    override fun initData() {
        super.initData()
        val publicMessagePresenter = PublicMessagePresenter<HotelDetailContract.View>()
        addPresenter(publicMessagePresenter)
        mPresenter = HotelDetailPresenter()
        mPresenter.setPublicMessagePresenter(publicMessagePresenter)
        mPresenter.acceptData("mHotelID", mHotelID)
        mPresenter.acceptData("mInOutDate", mInOutDate)
        addPresenter(mPresenter)
        loveAndCollectPresenter = LoveAndCollectPresenter()
        addPresenter(loveAndCollectPresenter)
    }

    override fun initViews() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        titleBar.setTitle(mHotelName)
        // Stays invisible until non-empty wrapped data arrives. At that point the content is shown
        // and the plain title bar is hidden.
        contentView.visibility = View.INVISIBLE
        mFilterView = HotelDetailRoomFilterDialog(this)
    }

    override fun onGetWrappedData(wrappedData: HotelWrappedData?, resultType: ResultType?) {
        // Null or empty data returns early. The content stays hidden and mWrappedData stays
        // unassigned.
        if (wrappedData == null || wrappedData.isEmpty) {
            // TODO 异常情况处理
            return
        }
        mWrappedData = wrappedData
        titleBar.visibility = View.GONE
        contentView.visibility = View.VISIBLE
        // The embedded room list goes through the same path as a standalone room-list result,
        // marked as a success.
        onGetRoomList(wrappedData.roomList, ResultType.SUCCESS)

        // 顶部图片
        NetImageLoader.loadNoBaseImage(mWrappedData.hotelDetail.firstPicture, findViewById(R.id.ivHotelBigPic), R.mipmap.ic_hotel_big_pic_default)

        // 顶部标题栏
        findViewById<HotelDetailTitleBar>(R.id.hotelTitleBar)
            .refreshData(mWrappedData, mPresenter)

        // 头部信息
        findViewById<HotelDetailHeaderInfoView>(R.id.headerInfoView)
            .refreshData(mWrappedData)

        // 日历
        findViewById<HotelDetailCalendarView>(R.id.calendarView)
            .refreshData(mInOutDate)

        // 酒店服务设施
        findViewById<HotelDetailFacilityView>(R.id.facilityView)
            .refreshData(mWrappedData.hotelDetail)

        // 评论
        findViewById<HotelDetailCommentView>(R.id.commentView)
            .refreshData(wrappedData, loveAndCollectPresenter)
    }

    @OnClick(R.id.llAllPicture)
    fun jumpToPictureList() {
        Router.build("/hotel/picture_list")
            .withParcelable("hotelDetail", mWrappedData.hotelDetail)
            .navigation(this)
    }

    override fun onGetRoomList(roomDetailList: List<RoomDetail>?, resultType: ResultType) {
        // Results that are not successes are ignored, and the room view keeps its previous list.
        if (resultType == ResultType.SUCCESS) {
            findViewById<HotelDetailRoomView>(R.id.roomView)
                .setOriginData(roomDetailList, findViewById(R.id.nsvContent))
        }
    }

    override fun onRoomPriceRealTimeQueryResult(roomDetail: RoomDetail, ratePlanInfo: RatePlanInfo?, resultType: ResultType) {
        if (ResultType.SUCCESS == resultType) {
            // A successful query with a null or empty rate plan counts as a price change. Results
            // that are not successes do nothing here.
            if (ratePlanInfo == null || ratePlanInfo.isEmpty()) {
                // 价格已变，弹框提示并刷新
                showRoomPriceChangedDialog()
            } else {
                // 价格通过，跳往填写订单页
                jumpToFillInOrder(roomDetail, ratePlanInfo)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: BaseEvent) {
        // Event types not listed below fall through with no action.
        when (event) {
            is OnHotelDateRefreshedEvent -> onCheckInAndOutDateChanged(event)
            is BeforeBookRoomEvent -> {
                // The live price query requires login. Otherwise the login route opens and this
                // booking request is dropped.
                if (CacheDataUtil.getIsLogin()) {
                    mPresenter.roomPriceRealTimeQuery(event.roomDetail, event.ratePlanInfo)
                } else {
                    Router.build("/global/login")
                        .navigation(this)
                }
            }
            is OnRoomFilterChangedEvent -> {
                refreshFilterData(event)
            }
            is PublicMessageEvent -> {
                // Only type 17 is handled here. Messages of any other type are ignored.
                if (event.type == 17) {
                    if (event.success) {
                        SimpleDialog.Builder.newBuilder(this)
                            .layoutResID(R.layout.dialog_push_to_car_success)
                            .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            .build().show()
                    } else {
                        Toaster.showLong("推送失败")
                    }
                }
            }
            is CollectResultEvent -> {
                if (event.success) {
                    // The title bar's collect state follows targetState. The success toast text
                    // depends on whether the item was collected or uncollected.
                    findViewById<HotelDetailTitleBar>(R.id.hotelTitleBar)
                        .setCollectState(event.targetState)
                    Toaster.showLong(if (event.targetState) "收藏成功" else "取消收藏成功")
                } else {
                    Toaster.showLong("收藏操作失败")
                }
            }
            is RefreshCommentEvent -> {
                findViewById<HotelDetailCommentView>(R.id.commentView)
                    .refreshComments(event.listComment)
            }
        }
    }

    // 按筛选来源（11 / 22）和筛选类型同步筛选条件，最后刷新房型列表
    private fun refreshFilterData(event: OnRoomFilterChangedEvent) {
        when (event.fromPath) {
            OnRoomFilterChangedEvent.FROM_FILTER_VIEW -> {
                // A null filter from the dialog keeps the current filter object.
                mRoomFilter = event.roomFilterInfo ?: mRoomFilter
                when (event.filterType) {
                    OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED,
                    OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED -> {
                        // Bed-type choices made in the dialog are mirrored onto the calendar
                        // view's filter controls.
                        findViewById<HotelDetailCalendarView>(R.id.calendarView)
                            .syncFilter(event.filterType, event.isSelected)
                    }
                }
            }
            OnRoomFilterChangedEvent.FROM_HOTEL_DETAIL -> {
                when (event.filterType) {
                    OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED -> {
                        // Selecting writes a fixed label into bedType and deselecting clears it to
                        // null. Because this is one field, choosing the couple bed after the
                        // single bed replaces it rather than combining the two.
                        syncFilterInfo(if (event.isSelected) "大床" else null, event.filterType, event.isSelected)
                    }

                    OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED -> {
                        syncFilterInfo(if (event.isSelected) "双床&多床" else null, event.filterType, event.isSelected)
                    }
                    OnRoomFilterChangedEvent.SHOW_FILTER_VIEW -> {
                        // After the dialog opens, execution still reaches the refilter below,
                        // using the filter unchanged.
                        mFilterView.showPopupWindow()
                    }
                }
            }
        }

        // This runs for every filter event, including unknown sources or types, so the room list
        // is always refiltered with the current mRoomFilter.
        findViewById<HotelDetailRoomView>(R.id.roomView).performFilter(mRoomFilter)
    }

    private fun syncFilterInfo(bedType: String?, filterType: Int, isSelected: Boolean) {
        // The dialog's controls are then updated to match the choice made on the detail page.
        mRoomFilter.bedType = bedType
        mFilterView.syncFilter(filterType, isSelected)
    }

    private fun onCheckInAndOutDateChanged(event: OnHotelDateRefreshedEvent) {
        // A new date object replaces the old one. The presenter receives it before
        // refreshRoomList, so the reload queries with the new dates.
        mInOutDate = CheckinCheckoutDate(event.checkInDate, event.checkOutDate)
        findViewById<HotelDetailCalendarView>(R.id.calendarView).refreshData(mInOutDate)
        mPresenter.acceptData("mInOutDate", mInOutDate)
        mPresenter.refreshRoomList()
    }

    private fun jumpToFillInOrder(roomDetail: RoomDetail, ratePlanInfo: RatePlanInfo) {
        // Passes the hotel detail, the stay dates, and the checked rate plan and room to the order
        // page.
        Router.build("/hotel/fill_in_order")
            .withParcelable("mHotelDetail", mWrappedData.hotelDetail)
            .withSerializable("mInOutDate", mInOutDate)
            .withParcelable("mRatePlanInfo", ratePlanInfo)
            .withParcelable("mRoomDetail", roomDetail)
            .navigation(this)
    }

    private fun showRoomPriceChangedDialog() {
        // Touching outside and the back key do not dismiss this alert. Its single button reloads
        // the room list for the current dates.
        SimpleAlertView.newInstance(this)
            .cancelOnTouchOutside(false)
            .enableSingleText()
            .disableBackPressed()
            .title("温馨提示")
            .content("酒店的房间信息已变更\n您可以变更入住时间后重新尝试")
            .singleText("确定")
            .singleTextColor(SimpleAlertView.COLOR_YELLOW)
            .singleClick(object : Action {
                override fun run() {
                    mPresenter.refreshRoomList()
                }
            })
            .show()
    }
}
