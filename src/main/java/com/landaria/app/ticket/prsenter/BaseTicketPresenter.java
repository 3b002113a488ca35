/*
 * Base for the ticket presenters, giving each a TicketDataSource in mDS that the constructor
 * creates and that is replaced with a new TicketRepository whenever refreshDataSource runs.
 */
package com.landaria.app.ticket.prsenter;

import com.landaria.app.ticket.repository.TicketDataSource;
import com.landaria.app.ticket.repository.TicketRepository;
import com.landaria.core.mvp.view.BaseView;

import com.landaria.core.mvp.presenter.BasePresenter;

public class BaseTicketPresenter<T extends BaseView> extends BasePresenter<T> {
    protected TicketDataSource mDS;

    public BaseTicketPresenter() {
        refreshDataSource();
    }

    @Override
    public void refreshDataSource() {
        mDS = new TicketRepository();
    }
}
