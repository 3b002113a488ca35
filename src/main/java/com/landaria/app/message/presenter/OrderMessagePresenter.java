package com.landaria.app.message.presenter;

import com.landaria.app.message.contract.OrderMessageContract;

/**
 * Ticket order messages.
 */
public class OrderMessagePresenter extends HistoryMessagePresenter<OrderMessageContract.View>
        implements OrderMessageContract.Presenter {

    @Override
    protected String category() {
        return "ticket_order";
    }
}
