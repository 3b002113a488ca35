/*
 * Base for the UGC presenters: it holds the UgcRepository that every subclass requests data
 * through, and creates it at construction.
 */
package com.landaria.app.destination.ugc.prsenter;

import com.landaria.app.destination.ugc.repository.UgcRepository;
import com.landaria.core.mvp.view.BaseView;

public class BaseUgcPresenter<T extends BaseView> extends com.landaria.core.mvp.presenter.BasePresenter<T> {

    protected UgcRepository mDs;

    public BaseUgcPresenter() {
        // Because this runs in the constructor, mDs is set before any subclass method can use it;
        // calling refreshDataSource again swaps in a new repository.
        refreshDataSource();
    }

    @Override
    public void refreshDataSource() {
        mDs = new UgcRepository();
    }
}
