/*
 * Declares five methods through which an implementer receives pieces of a footprint list:
 * statistics, tags, two ModuleId2 beans and a list of detail beans.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.util.bean.ModuleId2;

import java.util.List;

public interface FootPrintListGetDataInterface {

    void getFootPrintListBrowseData(List<CommonStatistics> browseData);

    void getFootPrintListTags(List<Tags> tags);

    /**
     * Takes the same ModuleId2 type as the banner method below, so only the method called tells
     * the two apart.
     */
    void getFootPrintListIDs(ModuleId2 moduleId2);

    void getFootPrintListBannerIDs(ModuleId2 moduleId2);

    void getFootPrintListBannerDetailsArray(List<FootPrintDetailsBean> arrayList);
}
