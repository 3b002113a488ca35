/*
 * Callback that MapPoisAdapter calls with the Pois of a tapped row.
 */
package com.landaria.app.tools.baidumap.controller;

import com.landaria.app.destination.poi.model.Pois;

public interface PoiListInterface {

    void onClick(Pois poi);
}
