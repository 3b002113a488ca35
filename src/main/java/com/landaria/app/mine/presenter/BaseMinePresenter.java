/*
 * Base class for the account-area presenters. It gives each subclass a MineRepository in mDS,
 * which is created in the constructor and replaced whenever refreshDataSource runs.
 */
package com.landaria.app.mine.presenter;

import com.landaria.app.mine.repository.MineRepository;
import com.landaria.core.mvp.view.BaseView;

import com.landaria.core.mvp.presenter.BasePresenter;

public class BaseMinePresenter<T extends BaseView> extends BasePresenter<T> {

    protected MineRepository mDS;

    public BaseMinePresenter() {
        // mDS is set here, so subclass methods can use it as soon as construction finishes.
        refreshDataSource();
    }

    @Override
    public void refreshDataSource() {
        // Each call swaps in a new repository instance, and every later request uses it.
        mDS = new MineRepository();
    }
}
