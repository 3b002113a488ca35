/*
 * Event that wraps one JPushCouponContent payload in a mutable property.
 */
package com.landaria.app.homepage.event

import com.landaria.app.homepage.model.JPushCouponContent

class JPushCouponEvent(var jPushCouponContent: JPushCouponContent)
