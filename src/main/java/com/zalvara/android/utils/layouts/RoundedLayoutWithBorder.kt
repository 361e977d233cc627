/*
 * CardView that paints an error-coloured strip along its top edge behind a white rounded body with
 * a grey outline. Its card background is made transparent, so only the shapes drawn in onDraw
 * show. Each onDraw resizes both rectangles to the measured size. It then draws the 20px red
 * strip, then the body from y=8, first stroked grey and then filled white, and lets CardView draw
 * last.
 */
package com.zalvara.android.utils.layouts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R

class RoundedLayoutWithBorder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Created on first access in onDraw and refreshed there from the current measured size; starts at y=8 below
     * the red strip's top.
     */
    private val rectangle by lazy { RectF(0f, 8f, measuredWidth.toFloat(), measuredHeight.toFloat()) }

    /**
     * A strip 20px high across the full width; the body drawn over it from y=8 leaves only its top
     * 8px visible.
     */
    private val rectangleBorderTop by lazy {
        RectF(
            0f,
            0f,
            measuredWidth.toFloat(),
            20f
        )
    }

    /**
     * The fill is drawn after the grey stroke, so it covers the inner side of the outline.
     */
    private val insidePaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val borderPaintRed = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        color = ContextCompat.getColor(context, R.color.errorColor)
    }

    private val borderPaintGrey = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.alpha_33)
    }

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        // Converts 8 dp into pixels for the display density, for example 16px at density 2.0.
        radius = 8f.pxToDp(context)
    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies the value by the display density.
     */
    private fun Float.pxToDp(context: Context) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

    override fun onDraw(canvas: Canvas) {
        // The lazy rectangles captured the size at first access, so they are reset on every draw
        // to follow later size changes.
        rectangle.set(0f, 8f, measuredWidth.toFloat(), measuredHeight.toFloat())
        rectangleBorderTop.set(0f, 0f, measuredWidth.toFloat(), 20f)
        canvas.drawRoundRect(
            rectangleBorderTop,
            8f.pxToDp(context),
            8f.pxToDp(context),
            borderPaintRed
        )
        canvas.drawRoundRect(rectangle, 8f.pxToDp(context), 8f.pxToDp(context), borderPaintGrey)
        canvas.drawRoundRect(rectangle, 8f.pxToDp(context), 8f.pxToDp(context), insidePaint)
        // The super call comes last so that the card's own drawing lands on top of the strip and
        // body.
        super.onDraw(canvas)
    }
}
