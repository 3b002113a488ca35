/*
 * Single-method callback that receives the Pois item that was tapped.
 */
package com.landaria.app.destination.module.sincefood.controller;

import com.landaria.app.destination.poi.model.Pois;

public interface PoiOnclickInterface {
    void onclick(Pois poi);
}
