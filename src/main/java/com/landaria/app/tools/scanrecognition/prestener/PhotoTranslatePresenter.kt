/*
 * Implements photo-translation requests by wrapping each repository call in a fetch, attaching
 * success, business-error and error handlers, and then executing it. Every handler calls a view
 * callback, so a failed request gives the view an empty result rather than no reply.
 */
package com.landaria.app.tools.scanrecognition.prestener

import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.scanrecognition.contract.PhotoTranslateContract
import com.landaria.app.tools.speech.bean.GoogleResponseBean

open class PhotoTranslatePresenter : BaseScanRecognitionPresenter<PhotoTranslateContract.View>(), PhotoTranslateContract.Presenter {
    /**
     * A null success result is replaced by an empty GoogleResponseBean, the same value that is
     * sent on either kind of error.
     */
    override fun getGoogleLanguageListData() = silenceFetch(mDS.getGoogleLanguageList())
            .setOnSuccess { result -> mView.onGoogleLanguageListResult(result ?: GoogleResponseBean()) }
            .setOnBizError { bizMsg -> mView.onGoogleLanguageListResult(GoogleResponseBean()) }
            .setOnError { throwable -> mView.onGoogleLanguageListResult(GoogleResponseBean()) }
            .execute()

    override fun postTranslationData(paramPhotoTranslate: ParamPhotoTranslate) = noLoadviewFetch(mDS.postTranslationData(paramPhotoTranslate))
            .setOnSuccess { result -> mView.onPhotoTranslateResult(result ?: TranslateResult()) }
            .setOnBizError { bizMsg -> mView.onPhotoTranslateResult(TranslateResult()) }
            .setOnError { throwable -> mView.onPhotoTranslateResult(TranslateResult()) }
            .execute()


    /**
     * On success the repository's list goes straight to the view. Both failure paths send an empty
     * ArrayList instead.
     */
    override fun getSupportedLanguagesData(supplier: String) = silenceFetch(mDS.getSupportedLanguagesData(supplier))
            .setOnSuccess(mView::onSupportedLanguagesResult)
            .setOnBizError { bizMsg -> mView.onSupportedLanguagesResult(ArrayList()) }
            .setOnError { throwable -> mView.onSupportedLanguagesResult(ArrayList()) }
            .execute()


    /**
     * Calls the same repository method as getSupportedLanguagesData; the only difference is which
     * view callback receives the list.
     */
    override fun getBaiDuSourceLanguagesData(supplier: String) = silenceFetch(mDS.getSupportedLanguagesData(supplier))
            .setOnSuccess(mView::onBaiDuSourceLanguagesResult)
            .setOnBizError { bizMsg -> mView.onBaiDuSourceLanguagesResult(ArrayList()) }
            .setOnError { throwable -> mView.onBaiDuSourceLanguagesResult(ArrayList()) }
            .execute()
}
