/*
 * Backs the scan-recognition repository with network calls. One service is built when the instance
 * is created, and each override passes its argument to the matching service method. Request shape
 * and threading therefore come entirely from the service and from how the caller subscribes.
 */
package com.landaria.app.tools.scanrecognition.repository

import com.landaria.core.net.ApiServiceFactory
import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.scanrecognition.model.ParamScanBean
import com.landaria.app.tools.scanrecognition.model.ScanResultBean
import com.landaria.app.tools.speech.bean.GoogleResponseBean
import io.reactivex.Flowable

/**
 * Network-only source: each call hands its argument straight to the service and returns the
 * service's Flowable unchanged, with no caching or mapping.
 */
internal class NetScanRecognitionDataSource : ScanRecognitionDataSource {

    /**
     * Built once per instance from the shared factory. The relative paths on the service's
     * annotations resolve against this base, so changing it moves every call at once.
     */
    private val mAPIService: ScanRecognitionApiService =
        ApiServiceFactory.getInstance().create("https://app1.example/gkiwi/svc/v2.2/",
                ScanRecognitionApiService::class.java)

    override fun getScanResultData(paramScanBean: ParamScanBean): Flowable<List<ScanResultBean>> {
        return mAPIService.getScanResultData(paramScanBean)
    }

    override fun postTranslationData(paramPhotoTranslate: ParamPhotoTranslate): Flowable<TranslateResult> {
        return mAPIService.postTranslationData(paramPhotoTranslate)
    }

    override fun getSupportedLanguagesData(supplier: String): Flowable<List<Language>> {
        return mAPIService.getSupportedLanguagesData(supplier)
    }

    override fun getGoogleLanguageList(): Flowable<GoogleResponseBean> {
        return mAPIService.getGoogleLanguageList()
    }

}
