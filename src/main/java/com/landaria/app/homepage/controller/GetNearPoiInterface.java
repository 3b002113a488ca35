/*
 * Callback that delivers nearby poi results to a caller as a list of ids and a list of names, or
 * as a ModuleId2 value.
 */
package com.landaria.app.homepage.controller;

import com.landaria.app.util.bean.ModuleId2;

import java.util.List;

public interface GetNearPoiInterface {
    void getNearPoisId(List<String> idList, List<String> nameList);

    void getNearFootId(ModuleId2 moduleId2);
}
