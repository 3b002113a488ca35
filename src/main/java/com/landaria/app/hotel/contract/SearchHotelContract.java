/*
 * Pairs a hotel search view, which receives a SearchHotelResponse, with a presenter that searches
 * by keyword or refreshes, both taking an isGoogleFormat flag.
 */
package com.landaria.app.hotel.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.hotel.model.pojo.SearchHotelResponse;
import com.landaria.core.mvp.view.BaseView;

public interface SearchHotelContract {
    interface Presenter extends IPresenter {
        void searchHotel(String keyword, boolean isGoogleFormat);
        void refreshHotels(boolean isGoogleFormat);
    }

    interface View extends BaseView {
        void onSearchHotelResult(SearchHotelResponse data);
    }
}
