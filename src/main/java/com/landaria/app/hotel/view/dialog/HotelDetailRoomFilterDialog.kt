/*
 * A bottom sheet for filtering hotel rooms by bed type and price range. Bed choice lives only in
 * the selected state of the two bed TextViews, and at most one is selected at a time. Price choice
 * lives in the grid adapter. Each time the dialog is dismissed it reads both, builds a
 * RoomFilterInfo and posts an OnRoomFilterChangedEvent on the default EventBus. syncFilter lets
 * outside code set the bed selection. initViews must run before any click or dismissal, because it
 * creates the adapter that the dismissal path reads.
 */
package com.landaria.app.hotel.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.adapter.HotelDetailRoomFilterPriceAdapter
import com.landaria.app.hotel.event.OnRoomFilterChangedEvent
import com.landaria.app.hotel.model.RoomFilterInfo
import com.landaria.app.util.ResourceUtils
import com.landaria.app.widget.BottomUpDialog
import com.landaria.core.ptrlm.GridSpacesItemDecoration

import razerdp.basepopup.BasePopupWindow

import org.greenrobot.eventbus.EventBus

class HotelDetailRoomFilterDialog(context: Context) : BottomUpDialog(context) {

    @BindView(R.id.tv_single_bed)
    lateinit var tvSingleBed: TextView

    @BindView(R.id.tv_couple_bed)
    lateinit var tvCoupleBed: TextView

    @BindView(R.id.rv_price_range)
    lateinit var rvPriceRange: RecyclerView

    private lateinit var mAdapter: HotelDetailRoomFilterPriceAdapter

    override fun layoutResID(): Int {
        return R.layout.dialog_hotel_detail_room_filter
    }

    override fun initViews() {
        super.initViews()

        // The adapter is created only here, and buildFilterInfo reads its selectedData when the
        // dialog is dismissed.
        mAdapter = HotelDetailRoomFilterPriceAdapter()

        // Three columns, and the decoration is given the same span count of 3 so the gaps line up
        // with the grid.
        rvPriceRange.layoutManager = GridLayoutManager(rvPriceRange.context, 3, RecyclerView.VERTICAL, false)
        rvPriceRange.addItemDecoration(GridSpacesItemDecoration(3,
            ResourceUtils.getDimension(R.dimen.hotel_detail_filter_item_gap)))
        rvPriceRange.adapter = mAdapter

        // All dismissals go through this listener, whether from Confirm, a title tap or anything
        // else, so the current selection is published every time.
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                sendFilterChangedEvent()
            }
        })
    }

    @OnClick(R.id.rl_dialog_title, R.id.tv_confirm, R.id.tv_cancel, R.id.tv_single_bed, R.id.tv_couple_bed)
    fun onClick(view: View) {
        when (view.id) {
            // 273: single (big) bed, 819: twin & multiple beds
            R.id.tv_single_bed -> selectBedType(OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED)
            R.id.tv_couple_bed -> selectBedType(OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED)
            // Cancel clears every selection but keeps the dialog open, so the cleared state is
            // only published when the dialog is later dismissed.
            R.id.tv_cancel -> {
                tvSingleBed.isSelected = false
                tvCoupleBed.isSelected = false

                mAdapter.clearSelected()
            }
            R.id.tv_confirm, R.id.rl_dialog_title -> dismiss()
        }
    }

    /**
     * Sets the state rather than toggling it, and always clears the other bed type. For example,
     * syncFilter(single, false) leaves both unselected. Other types are ignored.
     */
    fun syncFilter(filterType: Int, isSelected: Boolean) {
        when (filterType) {
            OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED -> {
                tvSingleBed.isSelected = isSelected
                tvCoupleBed.isSelected = false
            }
            OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED -> {
                tvSingleBed.isSelected = false
                tvCoupleBed.isSelected = isSelected
            }
            else -> Unit
        }
    }

    /**
     * Toggles the tapped bed type and clears the other one. Tapping an already selected single bed
     * therefore leaves neither selected.
     */
    private fun selectBedType(filterType: Int) {
        when (filterType) {
            OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED -> {
                tvSingleBed.isSelected = !tvSingleBed.isSelected
                tvCoupleBed.isSelected = false
            }
            OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED -> {
                tvSingleBed.isSelected = false
                tvCoupleBed.isSelected = !tvCoupleBed.isSelected
            }
        }
    }

    /**
     * buildFilterInfo also writes filterType and isSelected onto this same event, so the info must
     * be built before it is attached and posted.
     */
    private fun sendFilterChangedEvent() {
        // 22: bed list filter item
        val event = OnRoomFilterChangedEvent(OnRoomFilterChangedEvent.FROM_FILTER_VIEW)
        val roomFilterInfo = buildFilterInfo(event)
        event.roomFilterInfo = roomFilterInfo

        EventBus.getDefault().post(event)
    }

    /**
     * Single bed is checked first, but the two are never selected together. If neither is
     * selected, bedType stays unset, the event reports the single-bed type with isSelected false,
     * and the price range is copied either way.
     */
    private fun buildFilterInfo(event: OnRoomFilterChangedEvent): RoomFilterInfo {
        val roomFilterInfo = RoomFilterInfo()

        when {
            tvSingleBed.isSelected -> {
                roomFilterInfo.bedType = "大床"
                event.filterType = OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED
                event.isSelected = true
            }
            tvCoupleBed.isSelected -> {
                roomFilterInfo.bedType = "双床&多床"

                event.filterType = OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_COUPLE_BED
                event.isSelected = true
            }
            else -> {
                event.filterType = OnRoomFilterChangedEvent.ROOM_FILTER_TYPE_SINGLE_BED
                event.isSelected = false
            }
        }

        roomFilterInfo.priceRange = mAdapter.selectedData

        return roomFilterInfo
    }
}
