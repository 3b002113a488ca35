/*
 * Minimal contract in which the presenter's tag request, which takes no arguments, is answered by
 * one view callback carrying a list of Tags.
 */
package com.landaria.app.destination.ugc.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.Tags
import com.landaria.core.mvp.view.BaseView

/**
 * 此类描述的是：游记标签契约类
 */
interface TravelNotesTagsContract {

    interface View : BaseView {
        fun onTagListResult(tags: List<Tags>)
    }

    interface Presenter : IPresenter {
        fun getTagsData()
    }
}
