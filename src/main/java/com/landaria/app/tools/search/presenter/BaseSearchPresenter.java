/*
 * Common parent of the search presenters. It gives every subclass a SearchResponsity data source
 * in mDS and builds it in the constructor through refreshDataSource.
 */
package com.landaria.app.tools.search.presenter;

import com.google.gson.Gson;
import com.landaria.app.tools.search.responsity.SearchResponsity;
import com.landaria.core.mvp.view.BaseView;

import com.landaria.core.mvp.presenter.BasePresenter;

public class BaseSearchPresenter<T extends BaseView> extends BasePresenter<T> {
    protected Gson gson;
    protected SearchResponsity mDS;

    /**
     * Because the constructor calls refreshDataSource, mDS is already set before any subclass
     * request method can use it.
     */
    public BaseSearchPresenter() {
        refreshDataSource();
    }

    @Override
    public void refreshDataSource() {
        mDS = new SearchResponsity();
    }
}
