/*
 * Callbacks the city list adapters use to report a chosen city and a request to clear history.
 */
package com.landaria.app.tools.choosecitys.controller;

import com.landaria.app.homepage.model.CityInfo;

public interface CityListInterface {

    void OnClick(CityInfo info);

    void HistoryClear();
}
