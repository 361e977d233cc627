/*
 * Draws one white text label on the overlay, centred horizontally on the canvas and placed
 * vertically above a head area whose height comes from the canvas width. The text property can be
 * replaced between draws, and bottomAligned moves the reference height from a third to half of the
 * canvas.
 */
package app.liveness.preview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import co.quarofen.livenesscheck.camera.GraphicOverlay

class FaceLabelOverlay(
        overlay: GraphicOverlay,
        private val bottomAligned: Boolean,
        var text: String
) : GraphicOverlay.Graphic(overlay) {

    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }

    init {
        paint.textSize = spToPx(12)
    }

    /**
     * Uses scaledDensity so the user's font scale applies; 12 sp at 3.0 is 36 px.
     */
    private fun spToPx(sp: Int): Float {
        val displayMetrics = this.context.resources.displayMetrics
        return sp * displayMetrics.scaledDensity
    }

    private fun drawCenteredText(canvas: Canvas, area: RectF, paint: Paint, text: String) {
        val textBounds = Rect()
        val centerTextWidth = canvas.width / 2f
        paint.getTextBounds(text, 0, text.length, textBounds)
        // Centres on the canvas width, not the area, and subtracts the bounds' left bearing.
        val xAxisPos = centerTextWidth - textBounds.width() / 2f - textBounds.left
        // The y value is the baseline, placed at the area's vertical midpoint.
        canvas.drawText(text, xAxisPos, (area.bottom - area.top) / 2 + area.top, paint)
    }

    override fun draw(canvas: Canvas) {
        val width = canvas.width
        // Example: canvas 1080x1920, not bottom aligned, gives head height 432 and base 640, so
        // the area spans 104 to 208 and the baseline is 156; bottom aligned gives base 960, area
        // 264 to 528 and baseline 396.
        val headAreaHeight = width / 2.5f
        val defBaseHeight = canvas.height / 3f
        val baseHeight = if (bottomAligned) {
            canvas.height / 2f
        } else {
            defBaseHeight
        }

        drawCenteredText(canvas, RectF(0f,
                (baseHeight - headAreaHeight) / 2f,
                width.toFloat(), baseHeight - headAreaHeight), paint, text)
    }
}
