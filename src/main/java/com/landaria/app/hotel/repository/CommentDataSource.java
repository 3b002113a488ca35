/*
 * Supplies one page of a hotel's comments, as wrapped data.
 */
package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import io.reactivex.Flowable;

public interface CommentDataSource {
    Flowable<CommonCommentWrappedData> getHotelComments(String hotelId, int page, int size);
}
