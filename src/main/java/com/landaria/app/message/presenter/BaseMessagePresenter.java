/*
 * Base for the message presenters: it gives subclasses a MessageDataSource field that they use for
 * their requests.
 */
package com.landaria.app.message.presenter;

import com.landaria.app.message.repository.MessageDataSource;
import com.landaria.app.message.repository.MessageRepository;
import com.landaria.core.mvp.view.BaseView;

import com.landaria.core.mvp.presenter.BasePresenter;

public class BaseMessagePresenter<T extends BaseView> extends BasePresenter<T> {

    protected MessageDataSource mDS;


    public BaseMessagePresenter() {
        // Set in the constructor so mDS exists before any subclass method uses it; each call to
        // refreshDataSource swaps in a new repository.
        refreshDataSource();
    }

    @Override
    public void refreshDataSource() {
        mDS = new MessageRepository();
    }
}
