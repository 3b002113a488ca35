/*
 * Declares an overloaded getPois that takes either a list or a single Pois, each with a position.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.poi.model.Pois;

import java.util.List;

public interface GetPoiInterface {


    void getPois(List<Pois> pois, int position);

    void getPois(Pois poi, int position);
}
