/*
 * Gives the app one entry point for scan recognition, photo translation and language lists. Each
 * method delegates to the network source with no caching, merging or transformation, so callers
 * receive the network Flowable unchanged.
 */
package com.landaria.app.tools.scanrecognition.repository

import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.scanrecognition.model.ParamScanBean
import com.landaria.app.tools.scanrecognition.model.ScanResultBean
import com.landaria.app.tools.speech.bean.GoogleResponseBean
import io.reactivex.Flowable

class ScanRecognitionRepository : ScanRecognitionDataSource {
    /**
     * This is the only data source. It is created together with the repository, so each repository
     * instance builds its own network service.
     */
    private val mNetDs: NetScanRecognitionDataSource = NetScanRecognitionDataSource()

    override fun getScanResultData(paramScanBean: ParamScanBean): Flowable<List<ScanResultBean>> {
        return mNetDs.getScanResultData(paramScanBean)
    }

    override fun postTranslationData(paramPhotoTranslate: ParamPhotoTranslate): Flowable<TranslateResult> {
        return mNetDs.postTranslationData(paramPhotoTranslate)
    }

    override fun getSupportedLanguagesData(supplier:String): Flowable<List<Language>> {
        return mNetDs.getSupportedLanguagesData(supplier)
    }

    override fun getGoogleLanguageList(): Flowable<GoogleResponseBean> {
        return mNetDs.getGoogleLanguageList()
    }

}
