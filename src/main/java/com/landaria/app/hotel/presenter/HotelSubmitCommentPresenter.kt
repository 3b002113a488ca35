/*
 * Sends hotel comment edits, new comments and comment images through mDS and reports each outcome
 * to the view. Every failure, business or transport, is flattened into a fixed fallback: errorCode
 * for edits, an empty string for new comments and an empty list for images.
 */
package com.landaria.app.hotel.presenter

import com.landaria.app.hotel.contract.HotelCommentSubmitContract
import okhttp3.RequestBody

class HotelSubmitCommentPresenter :
    BaseHotelPresenter<HotelCommentSubmitContract.View>(),
    HotelCommentSubmitContract.Presenter {

    /**
     * Both codes are public and mutable, and putCommentData reads them when its callbacks fire, so
     * changing them alters what the view receives.
     */
    var errorCode = 0
    var successCode = 200

    override fun putCommentData(commentId: String, paramPoiCommentData: RequestBody) {
        val source = mDS.putCommentData(commentId, paramPoiCommentData)
        fetch(source)
            .setOnSuccess {
                mView.onUpdateCommentResult(successCode)
            }
            .setOnBizError {
                mView.onUpdateCommentResult(errorCode)
            }
            .setOnError {
                mView.onUpdateCommentResult(errorCode)
            }
            .execute()
    }

    override fun postCommentData(poiId: String, params: Map<String, RequestBody>) {
        // The poi id gets a hotel. prefix, so poiId 42 is sent as hotel.42.
        val source = mDS.postCommentData("hotel.$poiId", params)
        fetch(source)
            .setOnSuccess {
                mView.onUploadCommentResult(it)
            }
            .setOnBizError {
                mView.onUploadCommentResult("")
            }
            .setOnError {
                mView.onUploadCommentResult("")
            }
            .execute()
    }

    override fun postImagesData(params: Map<String, RequestBody>) {
        val source = mDS.postImagesData(params)
        fetch(source)
            .setOnSuccess {
                mView.onUploadImagesResult(it)
            }
            .setOnBizError {
                mView.onUploadImagesResult(ArrayList())
            }
            .setOnError {
                mView.onUploadImagesResult(ArrayList())
            }
            .execute()
    }

}
