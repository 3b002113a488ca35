/*
 * Looks up ARouter's SerializationService, casts the target to SearchHotelListActivity and copies
 * its "recommendedData" serializable extra into listPro.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landaria.app.hotel.model.filter.HotelFilterPro

// Fills SearchHotelListActivity's fields from its intent extras; ARouter finds this class by name
open class `SearchHotelListActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchHotelListActivity

        // Recommended tags appear only if this runs before the activity's setRecommendedData reads
        // listPro.
        substitute.listPro = substitute.intent.getSerializableExtra("recommendedData") as ArrayList<HotelFilterPro> 
    }

}
