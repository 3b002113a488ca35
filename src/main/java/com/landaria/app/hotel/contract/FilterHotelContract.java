/*
 * Pairs a view that receives hotel result pages, each with an includeMore flag, with a presenter
 * that refreshes, pages, searches with a FilterHotelFilter, reacts to filter and stay-date changes
 * and exposes its FilterHotelRuntimeData. Statistics for one hotel come back through a
 * ValueConsumer callback instead of a return value.
 */
package com.landaria.app.hotel.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.hotel.model.pojo.FilterHotelFilter;
import com.landaria.app.hotel.model.pojo.FilterHotelResponse;
import com.landaria.app.hotel.model.pojo.FilterHotelRuntimeData;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.mvp.view.BaseView;

import java.util.Date;

public interface FilterHotelContract {
    interface View extends BaseView {
        void onGetHotels(boolean includeMore, FilterHotelResponse data);
    }

    interface Presenter extends IPresenter {
        void refreshHotels();

        void loadMoreHotels();

        void refreshSearchHotels(FilterHotelFilter data);

        void onFilterDataChanged(boolean hasNewMainFilterItem);

        void onFilterDataChanged(boolean isRefreshMap, boolean hasNewMainFilterItem);

        FilterHotelRuntimeData getFilterData();

        void onRangeDateChanged(Date newCheckinDate, Date newCheckoutDate);

        void getStatsByHotelId(Long hotelId, ValueConsumer<CommonStatistics> consumer);
    }
}
