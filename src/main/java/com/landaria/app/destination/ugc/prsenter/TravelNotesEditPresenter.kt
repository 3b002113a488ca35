/*
 * Sends an edited travel note and its images through the data source and reports the outcome of
 * each request back to the view. Failures on both calls use the same view callback as success.
 * Note failures carry a placeholder response, and image failures carry an empty list with
 * errorCode instead of successCode.
 */
package com.landaria.app.destination.ugc.prsenter

import com.landaria.app.destination.ugc.beans.ParamClassicEditTravelData
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess
import com.landaria.app.destination.ugc.contract.TravelNotesEditContract
import io.reactivex.functions.Consumer
import okhttp3.RequestBody

class TravelNotesEditPresenter : BaseUgcPresenter<TravelNotesEditContract.View>(), TravelNotesEditContract.Presenter {
    /**
     * Status sent with the empty image list on either failure path, as against successCode on
     * success.
     */
    internal var errorCode = 0
    internal var successCode = 200

    /**
     * Business and network errors both send the same placeholder response with an empty string and
     * -1, so the view gets one result shape for either failure.
     */
    override fun uploadTravelNoteData(params: ParamClassicEditTravelData) {
        fetch(mDs.uploadTravelNoteData(params))
            .setOnSuccess(Consumer(mView::onPostTravelNotesDataResult))
            .setOnBizError(Consumer { mView.onPostTravelNotesDataResult(ResponseTravelsReleaseSuccess("", -1)) })
            .setOnError(Consumer { mView.onPostTravelNotesDataResult(ResponseTravelsReleaseSuccess("", -1)) }).execute()
    }

    override fun postTravelNotesImagesData(params: Map<String, RequestBody>) {
        fetch(mDs.postTravelNoteImagesData(params))
            .setOnSuccess(Consumer { mView.onPostTravelNotesImagesResult(it, successCode) })
            .setOnBizError(Consumer { mView.onPostTravelNotesImagesResult(arrayListOf(), errorCode) })
            .setOnError(Consumer { mView.onPostTravelNotesImagesResult(arrayListOf(), errorCode) }).execute()
    }
}
