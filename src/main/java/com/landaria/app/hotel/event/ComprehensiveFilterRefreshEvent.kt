/*
 * Wraps a mutable SelectedFilterData, and it is a plain class, not a BaseEvent subtype.
 */
package com.landaria.app.hotel.event

import com.landaria.app.hotel.model.filter.SelectedFilterData

class ComprehensiveFilterRefreshEvent(var selectedFilterData: SelectedFilterData)
