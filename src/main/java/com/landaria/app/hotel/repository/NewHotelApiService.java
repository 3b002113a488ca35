/*
 * Retrofit interface with one POST endpoint that sends FilterHotelParams as the request body and
 * returns a FilterHotelResponse Flowable.
 */
package com.landaria.app.hotel.repository;

import com.landaria.app.hotel.model.pojo.FilterHotelParams;
import com.landaria.app.hotel.model.pojo.FilterHotelResponse;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewHotelApiService {

    //酒店列表
    @POST("hotel/hotel_list")
    Flowable<FilterHotelResponse> getFilterHotelList(@Body FilterHotelParams filterParams);

}
