/*
 * Callback that receives the Pois a card tap selected, as SinceFoodAdapter calls it.
 */
package com.landaria.app.homepage.controller;

import com.landaria.app.destination.poi.model.Pois;

public interface PoiOnclickInterface {
    void onclick(Pois pois);
}
