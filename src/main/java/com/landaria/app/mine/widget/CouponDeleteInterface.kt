/*
 * Callback that passes the id of a user coupon chosen for deletion.
 */
package com.landaria.app.mine.widget

interface CouponDeleteInterface {
    fun onSelectedCity(userCouponId: String)
}
