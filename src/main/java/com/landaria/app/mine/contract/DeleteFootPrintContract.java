package com.landaria.app.mine.contract;

import lib.core.base.mvp.presenter.LocalDictParser;

import com.landaria.core.mvp.view.BaseView;

public interface DeleteFootPrintContract {
    interface View extends BaseView {
        /**
         * Only a response code comes back, with no body or message.
         */
        void deleteFootPrintOnResult(int responseCode);
    }

    interface Presenter extends LocalDictParser {
        void deleteFootPrint(String footprintId);
    }
}
