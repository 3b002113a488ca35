/*
 * Presenter for a map screen that explores the surroundings: it loads categories, nearby POIs and
 * hotels inside the visible map area, and finds the lowest room price for a hotel. Nearby POIs
 * take two steps: an id list is fetched, then beans of type "baidu" are converted locally while
 * the others are resolved by a server detail request. The two kinds meet in the shared
 * wrappedDataList, which the detail step resets before the Baidu step appends to it and hands it
 * to the view. Most failed requests reach the view or consumer as empty data or a -1.0 price
 * rather than as errors.
 */
package com.landaria.app.map.prsenter

import android.text.TextUtils

import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ObjectUtils
import com.landaria.app.destination.poi.model.CommonStatistics
import com.landaria.app.destination.poi.model.GPSLocation
import com.landaria.app.destination.poi.model.POIDetail
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.RoomDetail
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData
import com.landaria.app.hotel.model.pojo.GetRoomListResponse
import com.landaria.app.hotel.model.pojo.YbbHotelSearchParams
import com.landaria.app.map.contract.MapExploreTheSurroundingContract
import com.landaria.app.map.model.Gps
import com.landaria.app.map.model.MapPoiIdListAndBaiduDetailsBean
import com.landaria.app.map.model.POIWrappedData
import com.landaria.app.ticket.model.PoiTicket
import com.landaria.app.ticket.model.pojo.PoiTicketsResponse
import com.landaria.app.util.MapUtils
import com.landaria.core.definition.ValueConsumer

class MapExploreTheSurroundingsPresenter : BaseMapPresenter<MapExploreTheSurroundingContract.View>(),

        MapExploreTheSurroundingContract.Presenter {

    companion object {
        /**
         * Price returned when a request fails, there are no rooms or no room has a positive price.
         */
        internal const val DEFAULT_NO_PRICE_VALUE = -1.0
    }

    /**
     * List sent to the view. It is replaced on every detail lookup, or cleared when there is none,
     * then extended with Baidu entries, so only the latest request's results are kept.
     */
    private var wrappedDataList: MutableList<POIWrappedData> = mutableListOf()

    override fun getClassificationListData() {
        mDS.category
                .silenceFetch()
                .setOnSuccess { t -> mView.onClassificationListResult(t) }
                .setOnBizError { mView.onClassificationListResult(mutableListOf()) }
                .setOnError { mView.onClassificationListResult(mutableListOf()) }
                .execute()
    }

    /**
     * The map is passed as the query for the id list. A successful result goes on to the detail
     * step, and any failure shows an empty POI list.
     */
    override fun getPOIListData(map: Map<String, Any?>) {
        mDS.getMapPoiIdList(map)
                .silenceFetch()
                .setOnSuccess { t -> getPoiDetailsList(t) }
                .setOnBizError { mView.onPOIDetailsListResult(mutableListOf()) }
                .setOnError { mView.onPOIDetailsListResult(mutableListOf()) }
                .execute()
    }

    /**
     * @param detailsBeans 地圖附近 id
     */
    private fun getPoiDetailsList(detailsBeans: List<MapPoiIdListAndBaiduDetailsBean>?) {
        // Beans are split by type. For example, with three beans of which one is "baidu", idList
        // gets two objectIds and the Baidu list gets one bean.
        if (detailsBeans != null && detailsBeans.isNotEmpty()) {
            val listAndBaiDuDetailsBeans: MutableList<MapPoiIdListAndBaiduDetailsBean> = mutableListOf()
            val idList: MutableList<String?> = mutableListOf()
            for (listAndBaiDuDetailsBean in detailsBeans) {
                if ("baidu" == listAndBaiDuDetailsBean.type) {
                    listAndBaiDuDetailsBeans.add(listAndBaiDuDetailsBean)
                } else {
                    idList.add(listAndBaiDuDetailsBean.objectId)
                }
            }
            // Server details are requested only when a non-"baidu" id exists, which avoids a
            // request with an empty id list.
            if (idList.isNotEmpty()) {
                mDS.getWrappedPoiDetailsListData(idList).silenceFetch()
                        .setOnSuccess { poiWrappedData ->
                            wrappedDataList = poiWrappedData
                            // Server results are stored first and Baidu entries are appended after
                            // them, so the view sees server POIs before Baidu ones.
                            baiDuWrapped(listAndBaiDuDetailsBeans)
                        }
                        .setOnBizError { mView.onPOIDetailsListResult(mutableListOf()) }
                        .setOnError { mView.onPOIDetailsListResult(mutableListOf()) }
                        .execute()
            } else {
                // Clearing here keeps a previous request's results from reaching the view
                // alongside the new Baidu entries.
                wrappedDataList = mutableListOf()
                baiDuWrapped(listAndBaiDuDetailsBeans)
            }
        } else {
            mView.onPOIDetailsListResult(mutableListOf())
        }
    }

    /**
     * Builds a POIWrappedData for each Baidu bean from its name, address, location, rating,
     * distance and price. It calls the view even when the list is empty, so the view gets a result
     * for every id list that got this far.
     */
    private fun baiDuWrapped(listAndBaiDuDetailsBeans: List<MapPoiIdListAndBaiduDetailsBean>) {
        if (listAndBaiDuDetailsBeans.isNotEmpty()) {
            for (index in 0 until listAndBaiDuDetailsBeans.size) {
                val wrappedData = POIWrappedData()
                val poiDetail = POIDetail()
                poiDetail.id = listAndBaiDuDetailsBeans[index].uid
                poiDetail.name = listAndBaiDuDetailsBeans[index].name
                poiDetail.address = listAndBaiDuDetailsBeans[index].address
                // The picture is set only when an image is present. Otherwise the uid is copied
                // into baiDuUid and picture is left unset.
                if (!TextUtils.isEmpty(listAndBaiDuDetailsBeans[index].detail_info.image)) {
                    poiDetail.picture = listAndBaiDuDetailsBeans[index].detail_info.image
                } else {
                    poiDetail.baiDuUid = listAndBaiDuDetailsBeans[index].uid
                }
                val gpsLocation = GPSLocation()
                gpsLocation.lat = listAndBaiDuDetailsBeans[index].location.lat
                gpsLocation.lon = listAndBaiDuDetailsBeans[index].location.lng
                poiDetail.location = gpsLocation
                poiDetail.type = 1
                val commonStatistics = CommonStatistics()
                commonStatistics.commentsScore = listAndBaiDuDetailsBeans[index].detail_info.overall_rating
                poiDetail.distance = listAndBaiDuDetailsBeans[index].detail_info.distance
                val ticketsResponse = PoiTicketsResponse()
                val poiTicket = PoiTicket()
                // The Baidu price becomes the sale price of a single ticket, stored under
                // specialTickets.
                poiTicket.setSalePrice(listAndBaiDuDetailsBeans[index].detail_info.price)
                val poiTickets: MutableList<PoiTicket> = mutableListOf()
                poiTickets.add(poiTicket)
                ticketsResponse.specialTickets = poiTickets
                wrappedData.poiDetail = poiDetail
                wrappedData.poiStats = commonStatistics
                wrappedData.ticketResponse = ticketsResponse
                wrappedDataList.add(wrappedData)
            }
        }
        mView.onPOIDetailsListResult(wrappedDataList)
    }

    override fun getWrappedPOIData(poiId: String) {
        // 不對 POI 詳情作查詢
    }

    /**
     * Index 0 of latLngs is read as the bottom-left corner and index 1 as the top-right corner.
     * latLng is the search centre and must be non-null, because the !! throws otherwise.
     */
    override fun getSurroundingHotelData(latLngs: List<LatLng>, latLng: LatLng?) {
        validateEmptyData()
        val params = YbbHotelSearchParams()
        params.size = 40
        params.page = 0
        // The centre and both corners are converted from BD-09 to WGS-84 coordinates before they
        // go into the search parameters.
        val gps: Gps = MapUtils.bd09ToGps84(latLng!!.latitude, latLng.longitude)
        params.lat = gps.wgLat
        params.lon = gps.wgLon
        var bottomLeftGps: Gps = MapUtils.bd09ToGps84(latLngs[0].latitude, latLngs[0].longitude)
        val topRightGps: Gps = MapUtils.bd09ToGps84(latLngs[1].latitude, latLngs[1].longitude)
        params.topRightLat = topRightGps.wgLat
        params.topRightLon = topRightGps.wgLon
        params.bottomLeftLat = bottomLeftGps.wgLat
        params.bottomLeftLon = bottomLeftGps.wgLon

        // Asks for the first page of up to 40 hotels. On failure the view gets an empty
        // YbbHotelSearchWrappedData.
        mDS.ybbHotelSearch(params)
                .fetch()
                .setOnSuccess { result -> mView.onSurroundingHotelResult(result) }
                .setOnBizError { mView.onSurroundingHotelResult(YbbHotelSearchWrappedData()) }
                .setOnError { mView.onSurroundingHotelResult(YbbHotelSearchWrappedData()) }
                .execute()
    }

    override fun getStarPriceByHotelID(hotelID: Long, consumer: ValueConsumer<Double>) {
        // With hotel id 0 the method returns without calling the consumer, so the caller never
        // gets a value.
        if (hotelID == 0L) return
        // Rooms are read for the default check-in and check-out dates from
        // CheckinCheckoutDate.newInstance().
        mDS.getRoomList(hotelID, CheckinCheckoutDate.newInstance())
                .silenceFetch()
                .setOnSuccess { consumer.accept(processForStartPrice(it)) }
                .setOnBizError { consumer.accept(DEFAULT_NO_PRICE_VALUE) }
                .setOnError { consumer.accept(DEFAULT_NO_PRICE_VALUE) }
                .execute()
    }

    /**
     * Finds the lowest positive starPrice. For example, prices 0, 350 and 280 give 280.
     */
    private fun processForStartPrice(response: GetRoomListResponse?): Double {
        if (response == null || ObjectUtils.isEmpty(response.roomInfo)) return DEFAULT_NO_PRICE_VALUE

        var startPrice = Double.MAX_VALUE
        for (roomDetail: RoomDetail in response.roomInfo) {
            with(roomDetail.starPrice) {
                // Prices of zero or less are skipped.
                if (this > 0 && this < startPrice) startPrice = this.toDouble()
            }
        }

        // If startPrice is still Double.MAX_VALUE, no room had a positive price, so the method
        // returns the -1.0 sentinel.
        return if (startPrice != Double.MAX_VALUE) startPrice else DEFAULT_NO_PRICE_VALUE
    }
}
