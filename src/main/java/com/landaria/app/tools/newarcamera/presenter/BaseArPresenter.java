/*
 * Shared base for the AR presenters, giving each one a NetArDataSource in mDS.
 */
package com.landaria.app.tools.newarcamera.presenter;

import com.google.gson.Gson;
import com.landaria.app.tools.newarcamera.responsity.NetArDataSource;
import com.landaria.core.mvp.view.BaseView;

import com.landaria.core.mvp.presenter.BasePresenter;

public class BaseArPresenter<T extends BaseView> extends BasePresenter<T> {
    protected NetArDataSource mDS;
    protected Gson gson;

    public BaseArPresenter() {
        // Called from the constructor so mDS is set before any subclass request; a subclass
        // override of refreshDataSource runs here, before that subclass's own field initializers.
        refreshDataSource();
    }

    @Override
    public void refreshDataSource() {
        mDS = new NetArDataSource();
    }
}
