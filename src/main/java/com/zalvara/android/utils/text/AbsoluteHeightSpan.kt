/*
 * Forces every line covered by this span to exactly the given pixel height, keeping the font's
 * split between ascent and descent.
 */
package com.zalvara.android.utils.text

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * To control height using span
 */
class AbsoluteHeightSpan(private val _height: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        val heightRatio: Float

        val originHeight = fm.descent - fm.ascent
        // A zero or negative natural height would mean dividing by zero, so the metrics are left
        // unchanged.
        if (originHeight <= 0) {
            return
        }
        // Example: descent 10, ascent -30 and _height 60 give ratio 1.5, descent 15 and ascent
        // -45.
        heightRatio = _height * 1.0f / originHeight
        // Re-calculate the descent and ascent for this Span
        fm.descent = Math.round(fm.descent * heightRatio)
        fm.ascent = fm.descent - _height
    }
}
