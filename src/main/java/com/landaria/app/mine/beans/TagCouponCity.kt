/*
 * Wraps a list of CouponCity under one tag so it works as an ISuspensionInterface item.
 */
package com.landaria.app.mine.beans

import com.landaria.app.tools.choosecitys.controller.ISuspensionInterface

class TagCouponCity(var list: List<CouponCity>, var mTag: String, var baseIndexTag: String): ISuspensionInterface {


    /**
     * Always true, so every instance shows a suspension header.
     */
    override fun isShowSuspension(): Boolean {
        return true
    }

    /**
     * The header text comes from baseIndexTag, not mTag.
     */
    override fun getSuspensionTag(): String {
        return baseIndexTag
    }
}
