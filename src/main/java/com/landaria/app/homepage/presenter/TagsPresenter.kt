/*
 * Fetches the home page tags from the data source and passes them to the view; a business or
 * general error sends an empty list instead.
 */
package com.landaria.app.homepage.presenter

import com.landaria.app.homepage.contract.TagsContract

class TagsPresenter : BaseHomePagePresenter<TagsContract.View>(), TagsContract.Presenter {
    override fun getTagsData() {
        silenceFetch(mDs.getHomePageTags()).apply {
            setOnSuccess { mView.onTagsResult(it) }
            setOnBizError {
                mView.onTagsResult(arrayListOf())
            }
            setOnError {
                mView.onTagsResult(arrayListOf())
            }
            execute()
        }
    }

}
