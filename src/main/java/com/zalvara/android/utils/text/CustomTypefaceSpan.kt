/*
 * Swaps the typeface family of spanned text for both drawing and measuring, and keeps the paint's
 * current style, such as bold or italic.
 */
package com.zalvara.android.utils.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(val font: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    private fun update(tp: TextPaint?) {
        val old = tp!!.typeface
        // A paint with no typeface counts as style 0.
        val oldStyle = old?.getStyle() ?: 0
        tp.typeface = Typeface.create(font, oldStyle)
    }
}
