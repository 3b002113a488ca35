/*
 * Carries the price range as a single mutable String.
 */
package com.landaria.app.hotel.event

import com.landaria.core.definition.BaseEvent

class PriceRangeRefreshEvent(var priceRange: String): BaseEvent()
