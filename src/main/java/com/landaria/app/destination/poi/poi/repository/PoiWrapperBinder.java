/*
 * RxJava map step that hands an incoming LinkedHashMap, together with a shared PoiListWrappedData,
 * to NetPOIDataSource.access$3600, then emits that wrapper instead of the map.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.PoiListWrappedData;

import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

public final class PoiWrapperBinder implements Function {
    private final PoiListWrappedData poiWrapper;

    public PoiWrapperBinder(PoiListWrappedData poiWrapper) {
        this.poiWrapper = poiWrapper;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        PoiListWrappedData poiWrapper = this.poiWrapper;
        // If the value is not a LinkedHashMap, this cast throws and the stream ends with an error.
        NetPOIDataSource.access$3600(poiWrapper, (LinkedHashMap)value);
        return poiWrapper;
    }
}
