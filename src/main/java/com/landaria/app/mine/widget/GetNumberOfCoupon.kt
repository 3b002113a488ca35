/*
 * Callback with one method for the expired count of coupons and one for the unused count.
 */
package com.landaria.app.mine.widget

/**
 * 获取对应优惠券数量
 */
interface GetNumberOfCoupon {

    fun getNumberOfExpired(expired: Int)

    fun getNumberOfUnUsed(unUsed: Int)

}
