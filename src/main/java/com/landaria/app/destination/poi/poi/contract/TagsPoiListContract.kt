/*
 * Declares a request for tag groups and the callback that delivers them.
 */
package com.landaria.app.destination.poi.poi.contract

import com.landaria.core.mvp.presenter.IPresenter

import com.landaria.app.destination.poi.model.TagsInPoiList
import com.landaria.core.mvp.view.BaseView

interface TagsPoiListContract {
    interface View : BaseView {
        /**
         * Results arrive as tag groups together with an Int value.
         */
        fun onPoiListTagsResult(result: List<TagsInPoiList>, cName: Int)
    }

    interface Presenter : IPresenter {
        /**
         * Takes no parameters.
         */
        fun getTagsInPoiListData()
    }
}
