package com.landaria.app.destination.poi.view

import a.a.a.a.b.d.e_2
import a.a.a.a.b.e.h
import a.a.a.a.c.a_2

import com.landaria.app.destination.poi.model.Pois

/**
 * This class fills PoiCommentListActivity.poiDetail from the "poiInfo" intent extra.
 */
class `PoiCommentListActivity$$ARouter$$Autowired` : h {
  private var serializationService: e_2? = null
  override fun inject(target: Any) {
    serializationService = a_2.b().a<e_2> (e_2::class.java)
    val substitute = target as PoiCommentListActivity
    // poiDetail stays null when the extra is absent, and initDisPlay does not allow that.
    substitute.poiDetail = substitute.intent.getParcelableExtra<Pois>("poiInfo")
  }
}
