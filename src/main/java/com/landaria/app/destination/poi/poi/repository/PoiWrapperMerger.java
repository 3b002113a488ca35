/*
 * RxJava map step that sends a shared PoiListWrappedData and the incoming LinkedHashMap to
 * NetPOIDataSource.access$3900, then emits the wrapper rather than the map.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.PoiListWrappedData;

import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

public final class PoiWrapperMerger implements Function {
    private final PoiListWrappedData poiWrapper;

    public PoiWrapperMerger(PoiListWrappedData poiWrapper) {
        this.poiWrapper = poiWrapper;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        PoiListWrappedData poiWrapper2 = this.poiWrapper;
        NetPOIDataSource.access$3900(poiWrapper2, (LinkedHashMap)value);
        // This returns the same wrapper object held since construction, not a new one.
        return poiWrapper2;
    }
}
