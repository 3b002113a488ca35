/*
 * Callback that receives the CouponCity chosen from a list.
 */
package com.landaria.app.mine.widget

import com.landaria.app.mine.beans.CouponCity

interface CouponCityInterface {
    fun onSelectedCity(coupon: CouponCity)
}
