/*
 * Copies four intent extras into the target activity's fields by key: three parcelables that must
 * be present, and a date cast from a Serializable extra.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.landaria.app.hotel.model.CheckinCheckoutDate

/**
 * Fills the booking screen's @Autowired fields from the extras the hotel detail screen sends.
 */
class `HotelFillInOrderActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as HotelFillInOrderActivity
        val intent = substitute.intent
        // A missing extra makes !! throw, so the sending screen must put every key read here.
        substitute.mHotelDetail = intent.getParcelableExtra("mHotelDetail")!!
        substitute.mRoomDetail = intent.getParcelableExtra("mRoomDetail")!!
        substitute.mRatePlanInfo = intent.getParcelableExtra("mRatePlanInfo")!!
        // A missing date extra also fails here, because casting null to the non-null type throws.
        substitute.mInOutDate = intent.getSerializableExtra("mInOutDate") as CheckinCheckoutDate
    }
}
