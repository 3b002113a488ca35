/*
 * Pairs the requests of the surrounding-exploration map screen with the callbacks that deliver
 * their results: categories, a POI list, one POI's detail and the hotels around a set of points.
 * Each data request except one has a matching View method. The per-hotel start price instead
 * returns through the ValueConsumer passed with the request, so a caller such as a list row can
 * receive it directly.
 */
package com.landaria.app.map.contract

import com.baidu.mapapi.model.LatLng
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData
import com.landaria.app.map.model.CategoryBean
import com.landaria.app.map.model.POIWrappedData
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.mvp.presenter.IPresenter
import net.welrolor.BizMsg

interface MapExploreTheSurroundingContract {
    interface Presenter : IPresenter {
        /**
         * 获取分类列表数据
         */
        fun getClassificationListData()

        /**
         * 获取POI列表数据
         */
        fun getPOIListData(map: Map<String, Any?>)

        /**
         * 通过 具体某个POI ID 获取POI详情数据
         */
        fun getWrappedPOIData(id : String)

        /**
         * 获取 周边酒店数据
         */
        fun getSurroundingHotelData(points : List<LatLng>, centerPoint : LatLng?)

        /**
         * 通过酒店 id 获取对应的 起低价
         */
        fun getStarPriceByHotelID( hotelId : Long, consumer: ValueConsumer<Double>)
    }

    /**
     * The POI list parameter suppresses wildcards so Java implementers see List<POIWrappedData>
     * rather than a wildcard type. The single-POI result carries a nullable BizMsg beside the
     * data.
     */
    interface View: BaseView {

        /**
         * 获取分类列表数据的结果
         */
        fun onClassificationListResult(result : List<CategoryBean>)

        /**
         * 获取POI列表数据的结果
         */
        fun onPOIDetailsListResult(result : List<@JvmSuppressWildcards POIWrappedData>)

        /**
         * 某个POI的详情结果
         */
        fun onWrappedPOIResult(result: POIWrappedData, errorBO: BizMsg?)

        /**
         * 获取周边酒店的结果
         */
        fun onSurroundingHotelResult(ybbHotelSearchWrappedData : YbbHotelSearchWrappedData?)
    }
}
