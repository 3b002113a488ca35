/*
 * Pairs the add/edit-tourist presenter and view: the presenter saves a tourist under an integer
 * type code, and the view gets back a success flag with a tourist.
 */
package com.landaria.app.ticket.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.ticket.model.Tourist;
import com.landaria.core.mvp.view.BaseView;

/**
 * desc: 添加/编辑游客 contract
 */
public interface EditTouristContract {
    interface Presenter extends IPresenter {

        void saveTourist(int touristType, Tourist tourist);

    }

    interface View extends BaseView {
        void onSaveTouristResult(boolean success, Tourist tourist);

    }
}
