/*
 * Copies the Parcelable "hotelDetail" extra from the target activity's Intent into its hotelDetail
 * field when ARouter injects it.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HotelPictureListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException when target is any other type.
        val substitute = target as HotelPictureListActivity

        substitute.hotelDetail = substitute.intent.getParcelableExtra("hotelDetail")
    }
}
