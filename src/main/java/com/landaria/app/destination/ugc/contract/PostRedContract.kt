package com.landaria.app.destination.ugc.contract

import com.landaria.core.mvp.view.BaseView
import framework.mvp.base.presenter.contract.LocalDictParser

interface PostRedContract {
    interface View : BaseView {
        /**
         * PostRedPresenter passes true only on success and false on any business or network error.
         */
        fun onPostRedResult(result: Boolean)
    }

    interface Presenter : LocalDictParser {
        fun postRed(mType: String, objectId: String)
    }
}
