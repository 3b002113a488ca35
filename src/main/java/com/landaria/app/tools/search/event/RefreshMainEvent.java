/*
 * Carries a CityInfo in a settable field, which is null unless setCity was called.
 */
package com.landaria.app.tools.search.event;

import com.landaria.app.homepage.model.CityInfo;

public class RefreshMainEvent {
    private CityInfo city;

    public CityInfo getCity() {
        return city;
    }

    public void setCity(CityInfo city) {
        this.city = city;
    }
}
