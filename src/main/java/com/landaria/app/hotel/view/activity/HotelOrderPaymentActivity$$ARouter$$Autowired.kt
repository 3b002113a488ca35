package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the payment screen's @Autowired fields: the order to pay and the route it came from.
 */
class `HotelOrderPaymentActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as HotelOrderPaymentActivity
        substitute.mOrderInfo = substitute.intent.getParcelableExtra("mOrderInfo")!!
        substitute.mFromRoute = substitute.intent.getIntExtra("mFromRoute", substitute.mFromRoute)
    }
}
