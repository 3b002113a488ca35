/*
 * Carries a mutable list of CommonComment items to receivers.
 */
package com.landaria.app.hotel.event

import com.landaria.app.destination.poi.model.CommonComment
import com.landaria.core.definition.BaseEvent

class RefreshCommentEvent(var listComment: List<CommonComment>) : BaseEvent()
