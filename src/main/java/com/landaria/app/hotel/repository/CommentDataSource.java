package com.landaria.app.hotel.repository;

import com.landaria.app.destination.poi.model.CommonCommentWrappedData;

import io.reactivex.f_2;

/**
 * Paged comments for one hotel, wrapped for the caller.
 */
public interface CommentDataSource {
    f_2<CommonCommentWrappedData> getHotelComments(String hotelId, int page, int size);
}
