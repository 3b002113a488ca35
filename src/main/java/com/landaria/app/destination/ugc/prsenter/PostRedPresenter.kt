/*
 * Calls validateEmptyData, builds a source from mDs.postRead and runs it through silenceFetch.
 * Success becomes true for the view.
 */
package com.landaria.app.destination.ugc.prsenter

import com.landaria.app.destination.ugc.contract.PostRedContract

class PostRedPresenter : BaseUgcPresenter<PostRedContract.View>(), PostRedContract.Presenter {

    override fun postRed(mType: String, objectId: String) {
        validateEmptyData()
        val sources = mDs.postRead(mType, objectId)
        silenceFetch(sources).let { fetcher ->
            fetcher.setOnSuccess {
                mView.onPostRedResult(true)
            }
            // Business errors and other errors both report false, so the view cannot tell them
            // apart.
            fetcher.setOnBizError {
                mView.onPostRedResult(false)
            }
            fetcher.setOnError {
                mView.onPostRedResult(false)
            }
            fetcher.execute()
        }
    }
}
