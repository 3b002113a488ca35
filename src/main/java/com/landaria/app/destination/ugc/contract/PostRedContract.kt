/*
 * Pairs a presenter request that takes a type and an object id with a view callback that reports
 * only a Boolean outcome.
 */
package com.landaria.app.destination.ugc.contract

import com.landaria.core.mvp.view.BaseView
import com.landaria.core.mvp.presenter.IPresenter

interface PostRedContract {
    interface View : BaseView {
        fun onPostRedResult(result: Boolean)
    }

    interface Presenter : IPresenter {
        fun postRed(mType: String, objectId: String)
    }
}
