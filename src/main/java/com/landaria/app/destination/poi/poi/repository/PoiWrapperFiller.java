package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.PoiListWrappedData;

import io.reactivex.b0.o;

import java.util.LinkedHashMap;

public final class PoiWrapperFiller implements o {
    private final PoiListWrappedData poiWrapper;

    public PoiWrapperFiller(PoiListWrappedData poiWrapper) {
        this.poiWrapper = poiWrapper;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        PoiListWrappedData poiWrapper2 = this.poiWrapper;
        NetPOIDataSource.access$3800(poiWrapper2, (LinkedHashMap)value);
        return poiWrapper2;
    }
}
