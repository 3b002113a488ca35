/*
 * Fills PoiCommentListActivity's poiDetail from the Parcelable intent extra keyed "poiInfo" when
 * ARouter calls inject on it; inject casts its target, so any other target type throws
 * ClassCastException.
 */
package com.landaria.app.destination.poi.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.landaria.app.destination.poi.model.Pois

class `PoiCommentListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PoiCommentListActivity
    substitute.poiDetail = substitute.intent.getParcelableExtra<Pois>("poiInfo")
  }
}
