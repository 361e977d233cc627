/*
 * Draws a FrameLayout card that adds a dashed line along its top edge while showDottedLine is set;
 * setting the flag redraws it.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The premium tab's item card; with showDottedLine set it draws a dotted line along its top.
 */
class PremiumAccessCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The stroke is one dp wide, and dashes and gaps are four strokes each, so at density 2 they
     * are 8 px.
     */
    private val dottedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(4 * strokeWidth, 4 * strokeWidth), 0f)
    }

    var showDottedLine = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        // A FrameLayout skips onDraw unless this is cleared, so the line would never draw.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showDottedLine) canvas.drawLine(0f, 0f, width.toFloat(), 0f, dottedPaint)
    }
}
