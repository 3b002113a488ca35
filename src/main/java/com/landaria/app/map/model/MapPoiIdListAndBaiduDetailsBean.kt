package com.landaria.app.map.model

/**
 * A map search hit: an own POI (objectId) or a Baidu place (type "baidu") with its own details.
 */
class MapPoiIdListAndBaiduDetailsBean {
    var type: String = ""
    var objectId: String? = null
    var uid: String = ""
    var name: String = ""
    var address: String = ""
    var location: Location = Location()
    var detail_info: DetailInfo = DetailInfo()

    class Location {
        var lat: Double = 0.0
        var lng: Double = 0.0
    }

    class DetailInfo {
        var image: String? = null
        var overall_rating: Double = 0.0
        var distance: Int = 0
        var price: String? = null
    }
}
