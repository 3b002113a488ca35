/*
 * MVP contract for loading tags without parameters; the view receives a nullable list of Tags.
 */
package com.landaria.app.homepage.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.app.homepage.model.Tags
import com.landaria.core.mvp.view.BaseView

interface TagsContract {
    interface View : BaseView {
        fun onTagsResult(tags: List<Tags>?)
    }

    interface Presenter : IPresenter {
        fun getTagsData()
    }
}
