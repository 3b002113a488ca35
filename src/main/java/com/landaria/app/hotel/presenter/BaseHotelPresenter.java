package com.landaria.app.hotel.presenter;

import com.landaria.app.hotel.repository.HotelDataSource;
import com.landaria.app.hotel.repository.HotelRepository;
import com.landaria.core.mvp.presenter.BasePresenter;
import com.landaria.core.mvp.view.BaseView;

/**
 * Base for the hotel presenters; it gives them a HotelDataSource in mDS.
 */
public class BaseHotelPresenter<T extends BaseView> extends BasePresenter<T> {
    protected HotelDataSource mDS;

    public BaseHotelPresenter() {
        refreshDataSource();
    }

    @Override
    public void refreshDataSource() {
        mDS = new HotelRepository();
    }
}
