/*
 * Contract for point-of-interest data that both the repository and the network source implement;
 * the two getPoiList overloads differ only by the category filter.
 */
package com.landaria.app.tools.newarcamera.responsity;

import com.google.gson.JsonObject;
import com.landaria.app.util.bean.ModuleId2;

import io.reactivex.Flowable;

public interface IArDataSource {
    Flowable<ModuleId2> getPoiList(int distance, double lat, double lng, int size);

    Flowable<ModuleId2> getPoiList(int distance, double lat, double lng, String category, int size);

    Flowable<JsonObject> getPoiCount(String postBody);

    Flowable<JsonObject> getAllPoiCommentData(String postBody);


}
