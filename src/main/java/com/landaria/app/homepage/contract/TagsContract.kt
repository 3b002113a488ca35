package com.landaria.app.homepage.contract

import lib.core.mvp.presenter.base.LocalDictParser
import com.landaria.app.homepage.model.Tags
import com.landaria.core.mvp.view.BaseView

interface TagsContract {
    interface View : BaseView {
        /**
         * The tag list may be null, apart from being empty.
         */
        fun onTagsResult(tags: List<Tags>?)
    }

    interface Presenter : LocalDictParser {
        fun getTagsData()
    }
}
