/*
 * Bundles a leaf-node flag (false by default) with city info and weather, both starting as default
 * instances.
 */
package com.landaria.app.homepage.model

class WrappedCityDetail {
    var isLeafNode: Boolean = false
    var cityInfo: CityInfo = CityInfo()
    var weatherBean: WeatherBean = WeatherBean()
}
