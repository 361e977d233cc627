/*
 * Replaces its text range with a drawable. getSize reserves the drawable's width plus gap and
 * makes the line as tall as the drawable above the baseline. draw then shifts the canvas so the
 * drawable lands relative to the paint's font metrics.
 */
package com.zalvara.android.utils.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws a drawable vertically centered against the surrounding text
 */
class CenteredImageSpan(val drawable: Drawable, val gap: Int) : ReplacementSpan() {
    init {
        // Bounds are set once here, and both getSize and draw read them later.
        drawable.setBounds(4, 0, drawable.getIntrinsicWidth() + 4, drawable.getIntrinsicHeight())
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b = drawable
        // Saving and restoring the shared canvas stops the translation from moving anything drawn
        // after this span.
        canvas.save()

        val fm = paint.fontMetricsInt
        // Example: bottom 100, bounds bottom 40, gap 5, descent 10 and ascent -30 give 100 - 20 -
        // 5 - 25 = 50.
        val transY = bottom - b.getBounds().bottom / 2 - gap - (fm.descent - fm.ascent / 2)

        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val d: Drawable = drawable
        val rect: Rect = d.getBounds()

        if (fontMetricsInt != null) {
            // The drawable sits wholly above the baseline with nothing below, so its height sets
            // the line height.
            fontMetricsInt.top = -rect.bottom
            fontMetricsInt.ascent = -rect.bottom
            fontMetricsInt.bottom = 0
            fontMetricsInt.descent = 0
        }

        // rect.right already includes the left offset of the bounds, so an intrinsic width of 20
        // returns 24 + gap.
        return rect.right + gap
    }
}
