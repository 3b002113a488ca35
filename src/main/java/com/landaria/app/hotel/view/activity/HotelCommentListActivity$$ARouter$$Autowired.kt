/*
 * Fills HotelCommentListActivity's mWrappedData from the launching intent's parcelable extra keyed
 * "mWrappedData", after fetching the router's SerializationService.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.landaria.app.hotel.model.HotelWrappedData

class `HotelCommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HotelCommentListActivity
        // A missing extra makes the cast to the non-null type throw, so the activity must always
        // be started with this extra.
        substitute.mWrappedData =
            substitute.intent.getParcelableExtra<HotelWrappedData>("mWrappedData") as HotelWrappedData
    }
}
