/*
 * Callback for search responses, either a result array or an error status, and for row taps
 * carrying a type and an id.
 */
package com.landaria.app.tool.search.controller;

import com.google.gson.JsonArray;

public interface SearchCallBackInterface {
    void success(JsonArray jsonArray);

    void error(String status);

    void oclick(int type, String id);

}
