/*
 * Bolds matched text with fake bold on the paint, set before the base StyleSpan applies its style,
 * for both measuring and drawing.
 */
package com.landaria.app.util

import android.text.TextPaint
import android.text.style.StyleSpan

class SearchStyleSpan constructor (style : Int) :StyleSpan(style) {
    override fun updateDrawState(ds: TextPaint) {
        ds.isFakeBoldText = true
        super.updateDrawState(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.isFakeBoldText = true
        super.updateMeasureState(paint)
    }
}
