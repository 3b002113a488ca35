/*
 * Reuses the shared order-detail pair unchanged for the refund-progress screen and adds no methods
 * of its own.
 */
package com.landaria.app.ticket.contract;

/**
 * desc: 退款进度 contract
 */
public interface RefundProgressContract {
    interface Presenter extends CommonOrderContract.Presenter {
    }

    interface View extends CommonOrderContract.View {

    }
}
