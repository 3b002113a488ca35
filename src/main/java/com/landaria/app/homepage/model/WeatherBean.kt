package com.landaria.app.homepage.model

/**
 * Today's forecast of a city.
 */
class WeatherBean {
    var tmp_min: String = ""
    var tmp_max: String = ""
    var cond_txt_d: String = ""
    var cond_code_d: String = ""
}
