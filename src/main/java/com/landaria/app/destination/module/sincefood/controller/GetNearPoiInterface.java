/*
 * Callback with two entry points: one takes a ModuleId2, the other takes string lists named posts
 * and types.
 */
package com.landaria.app.destination.module.sincefood.controller;

import com.landaria.app.util.bean.ModuleId2;

import java.util.List;

public interface GetNearPoiInterface {
    void getNearFootId(ModuleId2 moduleId2);
    void getNearPoisId(List<String> posts,List<String> types);
}
