/*
 * Supplies one page of wrapped comments for a POI or a hotel, picked by id, page and size.
 */
package com.landaria.app.destination.poi.poi.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import io.reactivex.Flowable;

public interface CommentDataSource {
    Flowable<CommonCommentWrappedData> getPOIComments(String poiId, int page, int size);

    Flowable<CommonCommentWrappedData> getHotelComments(String hotelId, int page, int size);
}
