/*
 * A text span that puts a given font on the paint but keeps the paint's current style, for both
 * drawing and measuring.
 */
package app.tooltip

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan2(
    private val font: Typeface?
) : MetricAffectingSpan() {

    private fun applyTypeface(textPaint: TextPaint?) {
        val currentTypeface = textPaint!!.typeface
        // A paint with no typeface counts as normal style, so bold or italic from earlier spans
        // carries over to the new font.
        val currentStyle = currentTypeface?.style ?: Typeface.NORMAL
        textPaint.typeface = Typeface.create(font, currentStyle)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        applyTypeface(textPaint)    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)    }
}
