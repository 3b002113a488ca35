package com.landaria.app.homepage.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A city (area) as the server sends it, plus the weather fields the home page fills in.
 */
class CityInfo : Serializable {
    var id: String = ""
    var country: String = ""
    var province: String = ""
    var city: String = ""
    var cityEn: String = ""
    var tag: String = ""
    @SerializedName("hot")
    var isHot: Boolean = false
    var pictures: List<String> = ArrayList()
    var description: String = ""
    var poiNum: Int = 0
    var location: LocationBean = LocationBean()
    var tmp_min: String = ""
    var tmp_max: String = ""
    var cond_txt_d: String = ""
    var cond_code_position: Int = 0

    class LocationBean : Serializable {
        var lat: Double = 0.0
        var lon: Double = 0.0
    }
}
