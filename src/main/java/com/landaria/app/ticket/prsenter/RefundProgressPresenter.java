/*
 * Shows refund progress by loading the order detail through CommonOrderPresenter's getOrderDetail
 * as soon as data fetching opens.
 */
package com.landaria.app.ticket.prsenter;

import com.landaria.app.ticket.contract.RefundProgressContract;

public class RefundProgressPresenter extends CommonOrderPresenter<RefundProgressContract.View> implements
        RefundProgressContract.Presenter {

    @Override
    public void openDataFetching() {
        getOrderDetail();
    }
}
