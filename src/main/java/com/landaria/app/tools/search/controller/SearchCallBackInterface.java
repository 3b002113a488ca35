/*
 * The callback the adapter calls. onSearckClick receives a tapped row's bean plus its unpacked
 * fields, and onSearchMoreClick receives the "more" row's id, type and flag.
 */
package com.landaria.app.tools.search.controller;

import com.google.gson.JsonArray;
import com.landaria.app.tools.search.bean.SearchListBean;

public interface SearchCallBackInterface {
    void error(String jsonObject);

    void success(JsonArray jsonArray);

    void onSearckClick(SearchListBean item, double lon, double lat, int switchType, int type,
                       String id, String originName, boolean fullMatch);

    void onSearchMoreClick(String id, int type, boolean isFullMatch);
}
