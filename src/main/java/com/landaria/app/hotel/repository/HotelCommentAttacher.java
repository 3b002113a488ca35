/*
 * Ends a hotel-detail chain by storing the comment result on the HotelWrappedData given at
 * construction. Every emission from this step is that one shared instance, not a copy, so all
 * earlier writes to it are kept.
 */
package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;
import com.landaria.app.hotel.model.HotelWrappedData;

import io.reactivex.functions.Function;

/**
 * Last step of getHotelWrappedData: attaches the comment data through attachComments and emits
 * hotelWrappedData itself.
 */
public final class HotelCommentAttacher implements Function {
    private final HotelWrappedData hotelWrappedData;

    public HotelCommentAttacher(HotelWrappedData hotelWrappedData) {
        this.hotelWrappedData = hotelWrappedData;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        NetHotelDataSource.attachComments(this.hotelWrappedData, (CommonCommentWrappedData) obj);
        return this.hotelWrappedData;
    }
}
