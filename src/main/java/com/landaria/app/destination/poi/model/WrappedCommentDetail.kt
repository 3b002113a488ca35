/*
 * Pairs a comment id with a Gson JsonObject.
 */
package com.landaria.app.destination.poi.model

import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.JsonObject

class WrappedCommentDetail {
    var commentId: String? = null
    var jsonObject: JsonObject? = null

    /**
     * True when commentId is null or empty, whatever jsonObject holds.
     */
    fun isEmpty() = ObjectUtils.isEmpty(commentId)
}
