/*
 * Defines the order-form pair. The view receives the opening fetch response, turns a custom
 * loading view on or off, and gets the submitted order with its result type. The presenter picks a
 * default tourist from a list and submits the purchaser, the tourists and extra booking data.
 */
package com.landaria.app.ticket.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.app.ticket.model.pojo.FillInOrderOpenResponse;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.mvp.view.BaseView;

import java.util.List;

/**
 *填写订单
 */
public interface FillInOrderContract {

    interface View extends BaseView {
        void onOpenFetchResult(FillInOrderOpenResponse response);
        void setCustomLoadingViewVisibility(boolean visibility);
        void onOrderSubmitResult(OrderInfo orderInfo, ResultType resultType);
    }

    interface Presenter extends IPresenter {
        Tourist computeDefaultTourist(List<Tourist> tourists);

        void orderSubmit(Purchaser purchaser, List<Tourist> touristList, FillInOrderExtra extra);

    }
}
