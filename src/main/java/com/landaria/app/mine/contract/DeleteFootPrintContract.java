/*
 * Deletes a footprint by its id string; the view receives only the integer response code.
 */
package com.landaria.app.mine.contract;

import com.landaria.core.mvp.presenter.IPresenter;

import com.landaria.core.mvp.view.BaseView;

public interface DeleteFootPrintContract {
    interface View extends BaseView {
        void deleteFootPrintOnResult(int responseCode);
    }

    interface Presenter extends IPresenter {
        void deleteFootPrint(String footprintId);
    }
}
