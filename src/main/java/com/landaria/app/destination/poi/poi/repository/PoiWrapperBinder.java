package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.PoiListWrappedData;

import io.reactivex.b0.o;

import java.util.LinkedHashMap;

public final class PoiWrapperBinder implements o {
    private final PoiListWrappedData poiWrapper;

    public PoiWrapperBinder(PoiListWrappedData poiWrapper) {
        this.poiWrapper = poiWrapper;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        PoiListWrappedData poiWrapper = this.poiWrapper;
        NetPOIDataSource.access$3600(poiWrapper, (LinkedHashMap)value);
        return poiWrapper;
    }
}
