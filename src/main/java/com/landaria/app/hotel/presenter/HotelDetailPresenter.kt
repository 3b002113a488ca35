/*
 * Loads a hotel's detail data and room list for a check-in/check-out range, queries live rate-plan
 * prices, and forwards favourite and send-to-car actions, reporting each outcome to the view with
 * a ResultType. openDataFetching starts the full load, and its success stores the wrapped data
 * that pushToCar and collectOrNot later read for the hotel ID, so those two need a successful load
 * first. The hotel ID and date range are shared by every request, and pushToCar also needs
 * setPublicMessagePresenter to have been called.
 */
package com.landaria.app.hotel.presenter

import com.landaria.app.destination.poi.poi.event.CollectResultEvent
import com.landaria.app.hotel.contract.HotelDetailContract
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.HotelWrappedData
import com.landaria.app.hotel.model.RatePlanInfo
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.message.presenter.PublicMessagePresenter
import com.landaria.core.fetch.ResultType

import org.greenrobot.eventbus.EventBus

class HotelDetailPresenter : BaseHotelPresenter<HotelDetailContract.View>(), HotelDetailContract.Presenter {

    private var mHotelID = 0L
    /**
     * Being lateinit, this date range must be assigned before any fetch or refresh, or Kotlin
     * throws on first access.
     */
    private lateinit var mInOutDate: CheckinCheckoutDate
    private lateinit var mMsgPresenter: PublicMessagePresenter<HotelDetailContract.View>
    /**
     * Set only in the success callback of getHotelWrappedData, so reading it before a successful
     * load throws.
     */
    private lateinit var mWrappedData: HotelWrappedData

    override fun openDataFetching() {
        getHotelWrappedData()
    }

    private fun getHotelWrappedData() {
        fetch(mDS.getHotelWrappedData(mHotelID, mInOutDate)).apply {
            setOnSuccess {
                validateEmptyData()
                mWrappedData = it
                mView.onGetWrappedData(it, ResultType.SUCCESS)
            }
            setOnBizError {
                mView.onGetWrappedData(null, ResultType.BIZ_ERROR)
            }
            setOnError {
                mView.onGetWrappedData(null, ResultType.ERROR)
            }
        }.execute()
    }

    override fun refreshRoomList() {
        // Skips the request entirely when the date range fails its own validity check, leaving the
        // current room list as it is.
        if(!mInOutDate.isValidate()) {
            return
        }
        fetchWithoutUIHint(mDS.getRoomList(mHotelID, mInOutDate)).apply {
            setOnSuccess {
                mView.onGetRoomList(it.roomInfo, ResultType.SUCCESS)
            }
            setOnBizError {
                mView.onGetRoomList(null, ResultType.SUCCESS)
            }
            setOnError {
                mView.onGetRoomList(null, ResultType.SUCCESS)
            }
        }.execute()
    }

    override fun roomPriceRealTimeQuery(roomDetail: RoomDetail, ratePlanInfo: RatePlanInfo) {
        fetchWithoutUIHint(mDS.roomPriceRealTimeQuery(mHotelID, ratePlanInfo.id, mInOutDate)).apply {
            setOnSuccess {
                // roomDetail is passed back unchanged so the view can match the price result to
                // the room that asked for it.
                mView.onRoomPriceRealTimeQueryResult(roomDetail, it, ResultType.SUCCESS)
            }
            setOnBizError {
                mView.onRoomPriceRealTimeQueryResult(roomDetail, null, ResultType.BIZ_ERROR)
            }
            setOnError {
                mView.onRoomPriceRealTimeQueryResult(roomDetail, null, ResultType.ERROR)
            }
        }.execute()
    }

    override fun setPublicMessagePresenter(presenter: PublicMessagePresenter<HotelDetailContract.View>) {
        mMsgPresenter = presenter
    }

    override fun pushToCar() {
        mMsgPresenter.pushMessage("hotel", mWrappedData.getYBBHotelID())
    }

    override fun collectOrNot(collect: Boolean) {
        fetchWithoutUIHint(mDS.collectOrNot(mWrappedData.getYBBHotelID(), collect)).apply {
            // The outcome goes out on the default EventBus rather than to the view; for example a
            // failed collectOrNot(false) posts CollectResultEvent(false, false).
            setOnSuccess { postCollectEvent(true, collect) }
            setOnBizError { postCollectEvent(false, collect) }
            setOnError { postCollectEvent(false, collect) }
        }.execute()
    }

    private fun postCollectEvent(success : Boolean, like : Boolean) {
        EventBus.getDefault().post(CollectResultEvent(success, like))
    }

}
