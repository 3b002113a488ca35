/*
 * Callback contract that delivers a loaded category list and a ModuleId2 point-of-interest result.
 */
package com.landaria.app.tools.arcamera;

import com.landaria.app.tools.arcamera.model.Category;
import com.landaria.app.util.bean.ModuleId2;

import java.util.List;

public interface ArInterface {
    void getCategory(List<Category> category);
    void getPoiList(ModuleId2 moduleId2);
}
