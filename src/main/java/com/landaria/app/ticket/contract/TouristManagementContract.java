/*
 * Pairs the tourist-management presenter and view: the presenter loads all tourists, deletes one
 * by id and checks a list against a selection, returning a list. The view gets success flags for
 * loading, with the tourists, and for deleting.
 */
package com.landaria.app.ticket.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.app.ticket.model.Tourist;
import com.landaria.core.mvp.view.BaseView;

import java.util.ArrayList;

/**
 * desc: 游客管理页 contract
 */
public interface TouristManagementContract {

    interface View extends BaseView {

        void onGetAllTouristsResult(boolean success, ArrayList<Tourist> tourists);

        void onDeleteTouristResult(boolean success);

    }

    interface Presenter extends IPresenter {

        void getAllTourist();

        void deleteTourist(String touristId);

        ArrayList<Tourist> validateTourists(ArrayList<Tourist> tourists, ArrayList<Tourist> selectedTourist);

    }
}
