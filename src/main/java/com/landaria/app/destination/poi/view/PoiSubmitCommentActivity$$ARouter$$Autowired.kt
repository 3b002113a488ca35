/*
 * Fills PoiSubmitCommentActivity's fields from its launch intent when ARouter injects it.
 * isFirstComment keeps its current value if the extra is missing, while poiInfo and commentInfo
 * are read as Parcelables and become null when absent.
 */
package com.landaria.app.destination.poi.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.landaria.app.destination.poi.model.Pois
import com.landaria.app.destination.ugc.beans.CommentInfoBean

class `PoiSubmitCommentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than PoiSubmitCommentActivity fails this cast.
        val substitute = target as PoiSubmitCommentActivity
        substitute.isFirstComment = substitute.intent.getBooleanExtra("isFirstComment",substitute.isFirstComment)
        substitute.poiDetail = substitute.intent.getParcelableExtra<Pois>("poiInfo")
        substitute.commentInfo = substitute.intent.getParcelableExtra<CommentInfoBean>("commentInfo")
    }
}
