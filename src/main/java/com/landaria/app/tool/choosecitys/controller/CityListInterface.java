/*
 * Callbacks for a picked city and for a history-clear request.
 */
package com.landaria.app.tool.choosecitys.controller;

import com.landaria.app.util.bean.City;

public interface CityListInterface {
    void OnClick(City city);
    void HistoryClear();
}
