/*
 * Carries one chosen CityInfo; city stays null until a sender calls setCity.
 */
package com.landaria.app.tools.search.event;

import com.landaria.app.homepage.model.CityInfo;

public class ChooseCityFinishEvent {
    private CityInfo city;

    public CityInfo getCity() {
        return city;
    }

    public void setCity(CityInfo city) {
        this.city = city;
    }
}
