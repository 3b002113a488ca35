/*
 * Callback contract for receiving a POI result object and a category list.
 */
package com.landaria.app.tool.arcamera;

import com.landaria.app.tool.arcamera.model.Category;
import com.landaria.app.util.bean.ModuleId2;

import java.util.List;

public interface ArInterface {
    void getPoiList(ModuleId2 object);
    void getCategory(List<Category> category);
}
