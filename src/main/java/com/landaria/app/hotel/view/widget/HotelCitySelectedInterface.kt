/*
 * Callback that receives a selected city as a DfCity.
 */
package com.landaria.app.hotel.view.widget

import com.landaria.app.hotel.model.pojo.DfCity

interface HotelCitySelectedInterface {
    fun onSelectedCity(city: DfCity);
}
