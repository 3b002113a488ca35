package com.landaria.app.destination.poi.poi.contract

import shared.mvp.base.presenter.contract.LocalDictParser

import com.landaria.app.destination.poi.model.TagsInPoiList
import com.landaria.core.mvp.view.BaseView

interface TagsPoiListContract {
    interface View : BaseView {
        fun onPoiListTagsResult(result: List<TagsInPoiList>, cName: Int)
    }

    interface Presenter : LocalDictParser {
        /**
         * Takes no arguments. Tag groups return through View.onPoiListTagsResult.
         */
        fun getTagsInPoiListData()
    }
}
