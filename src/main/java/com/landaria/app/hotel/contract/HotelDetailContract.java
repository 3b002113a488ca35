/*
 * Pairs a hotel detail view with its presenter. The view receives the wrapped hotel data, the room
 * list and the result of a price query for one room and rate plan, each tagged with a ResultType.
 * The presenter refreshes rooms, runs that query, offers pushToCar and collectOrNot, and takes a
 * PublicMessagePresenter typed to this contract's View.
 */
package com.landaria.app.hotel.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.hotel.model.HotelWrappedData;
import com.landaria.app.hotel.model.RatePlanInfo;
import com.landaria.app.hotel.model.RoomDetail;
import com.landaria.app.message.presenter.PublicMessagePresenter;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

public interface HotelDetailContract {
    interface View extends BaseView {
        void onGetWrappedData(HotelWrappedData data, ResultType resultType);
        void onGetRoomList(List<RoomDetail> data, ResultType resultType);
        void onRoomPriceRealTimeQueryResult(RoomDetail roomDetail, RatePlanInfo ratePlanInfo, ResultType resultType);
    }

    interface Presenter extends IPresenter {
        void refreshRoomList();
        void setPublicMessagePresenter(PublicMessagePresenter<View> presenter);
        void roomPriceRealTimeQuery(RoomDetail roomDetail, RatePlanInfo ratePlanInfo);
        void pushToCar();
        void collectOrNot(boolean collect);
    }
}
