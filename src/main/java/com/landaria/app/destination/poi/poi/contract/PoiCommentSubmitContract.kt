/*
 * Declares uploads of images and comments, with view callbacks for each result. Image upload
 * returns a list of strings, a new comment returns a String and an update returns an Int.
 */
package com.landaria.app.destination.poi.poi.contract

import com.landaria.core.mvp.presenter.IPresenter

import com.landaria.core.mvp.view.BaseView

import okhttp3.RequestBody

interface PoiCommentSubmitContract {

    interface View : BaseView {
        fun onUploadImagesResult(result: List<String>)
        fun onUploadCommentResult(result: String)
        fun onUpdateCommentResult(result: Int)
    }

    interface Presenter : IPresenter {
        /**
         * Parts are passed as request bodies keyed by name.
         */
        fun postImagesData(parameterMap: Map<String, RequestBody>)
        fun postCommentData(nodeId: String, parameterMap: Map<String, RequestBody>)
        /**
         * Unlike posting, an update sends one RequestBody rather than a map of parts.
         */
        fun putCommentData(nodeId: String, parameterMap: RequestBody)
    }
}
