/*
 * Repository that passes every IArDataSource call straight to a NetArDataSource it creates itself,
 * without caching, merging or transforming the results. Callers receive the network Flowables
 * exactly as the service returns them.
 */
package com.landaria.app.tools.newarcamera.responsity;

import com.google.gson.JsonObject;
import com.landaria.app.util.bean.ModuleId2;

import io.reactivex.Flowable;

public class ArResponsity implements IArDataSource {

    /**
     * Built once in the constructor; each of the four methods delegates to it with the same
     * arguments.
     */
    private NetArDataSource mNetDS;

    public ArResponsity() {
        mNetDS = new NetArDataSource();
    }

    @Override
    public Flowable<ModuleId2> getPoiList(int distance, double lat, double lng, int size) {
        return mNetDS.getPoiList(distance, lat, lng, size);
    }

    @Override
    public Flowable<ModuleId2> getPoiList(int distance, double lat, double lng, String category, int size) {
        return mNetDS.getPoiList(distance, lat, lng, category, size);
    }

    @Override
    public Flowable<JsonObject> getPoiCount(String postBody) {
        return mNetDS.getPoiCount(postBody);
    }

    @Override
    public Flowable<JsonObject> getAllPoiCommentData(String postBody) {
        return mNetDS.getAllPoiCommentData(postBody);
    }
}
