package com.landaria.app.tools.newarcamera.responsity;

import com.google.gson.JsonObject;
import com.landaria.app.util.bean.ModuleId2;

import io.reactivex.f_2;

/**
 * Contract shared by the repository and the network source. postBody strings end up as a URL query
 * parameter.
 */
public interface IArDataSource {
    f_2<ModuleId2> getPoiList(int distance, double lat, double lng, int size);

    f_2<ModuleId2> getPoiList(int distance, double lat, double lng, String category, int size);

    f_2<JsonObject> getPoiCount(String postBody);

    f_2<JsonObject> getAllPoiCommentData(String postBody);


}
