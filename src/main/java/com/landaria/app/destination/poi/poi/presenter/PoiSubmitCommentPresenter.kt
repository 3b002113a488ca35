/*
 * Sends comment data for a POI: it updates an existing comment, posts a new one and uploads
 * images. Each method builds the request through mDs and runs it with fetch. Only the update
 * reports a status code; the post and the upload pass the server result on success and an empty
 * value on either failure.
 */
package com.landaria.app.destination.poi.poi.presenter

import com.landaria.app.destination.poi.poi.contract.PoiCommentSubmitContract
import okhttp3.RequestBody

/**
 * 景点评论提交的逻辑处理
 */
class PoiSubmitCommentPresenter : BasePoiPresenter<PoiCommentSubmitContract.View>(),
    PoiCommentSubmitContract.Presenter {

    var successCode = 200
    /**
     * Sent by putCommentData on either failure; defaults to 0.
     */
    var errorCode = 0

    override fun putCommentData(commentId: String, paramPoiCommentData: RequestBody) {

        val source = mDs.putCommentData(commentId, paramPoiCommentData)
        fetch(source).apply {
            setOnSuccess {
                mView.onUpdateCommentResult(successCode)
            }
            setOnBizError {
                mView.onUpdateCommentResult(errorCode)
            }
            setOnError {
                mView.onUpdateCommentResult(errorCode)
            }
        }.execute()
    }

    override fun postCommentData(
        poiId: String,
        params: Map<String, RequestBody>
    ) {

        val source = mDs.postCommentData(poiId, params)
        fetch(source).apply {
            setOnSuccess {
                mView.onUploadCommentResult(it)
            }
            setOnBizError {
                // The view receives an empty string in place of the response on both failure
                // paths.
                mView.onUploadCommentResult("")
            }
            setOnError {
                mView.onUploadCommentResult("")
            }
        }.execute()
    }

    override fun postImagesData(params: Map<String, RequestBody>) {
        val source = mDs.postImagesData(params)
        fetch(source).apply {
            setOnSuccess {
                mView.onUploadImagesResult(it)
            }
            setOnBizError {
                mView.onUploadImagesResult(mutableListOf())
            }
            setOnError {
                mView.onUploadImagesResult(mutableListOf())
            }
        }.execute()
    }

}
