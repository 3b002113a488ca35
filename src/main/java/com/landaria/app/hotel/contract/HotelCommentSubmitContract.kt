/*
 * Declares the comment calls and their callbacks: image parts go up and URL strings come back,
 * comment parts go up per order id and a string comes back, and putCommentData sends one body that
 * is answered with an Int.
 */
package com.landaria.app.hotel.contract

import com.landaria.core.mvp.presenter.IPresenter
import com.landaria.core.mvp.view.BaseView
import okhttp3.RequestBody

interface HotelCommentSubmitContract {

    interface Presenter : IPresenter {
        fun postImagesData(partMap: Map<String, RequestBody>)
        fun postCommentData(orderId: String, partMap: Map<String, RequestBody>)
        fun putCommentData(orderId: String, body: RequestBody)
    }

    interface View : BaseView {
        fun onUploadImagesResult(listUrl: List<String>)
        fun onUploadCommentResult(ybbComment: String)
        fun onUpdateCommentResult(success: Int)
    }
}
