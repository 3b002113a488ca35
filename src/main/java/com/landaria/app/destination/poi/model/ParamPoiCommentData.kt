/*
 * Holds a score, text content and picture strings for a comment, starting at zero and empty.
 */
package com.landaria.app.destination.poi.model

class ParamPoiCommentData {
    var score: Float = 0f
    var content = ""
    var picture = mutableListOf<String>()
}
