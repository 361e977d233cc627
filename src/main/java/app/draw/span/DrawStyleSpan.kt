/*
 * Applies a Compose DrawStyle to Android text as a character span. When text is drawn, Fill makes
 * glyphs solid. Stroke makes them outlined and copies its width, miter, join, cap and path effect
 * onto the paint, and the two private helpers translate the Compose join and cap values into Paint
 * values.
 */
package app.draw.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(private val drawStyle: DrawStyle): CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is skipped, and any DrawStyle other than Fill or Stroke leaves the paint
        // unchanged.
        textPaint?.run {
            when(drawStyle){
                Fill -> textPaint.style = Paint.Style.FILL
                is Stroke -> {
                    textPaint.style = Paint.Style.STROKE
                    textPaint.strokeWidth = drawStyle.width
                    textPaint.strokeMiter = drawStyle.miter
                    textPaint.strokeJoin = toPaintJoin(drawStyle.join)
                    textPaint.strokeCap = toPaintCap(drawStyle.cap)
                    // A null path effect clears any effect already set on the paint.
                    textPaint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()

                }
            }
        }
    }

    /**
     * Any join outside the three listed values maps to MITER.
     */
    private fun toPaintJoin(join: StrokeJoin): Paint.Join {
        return when (join) {
            StrokeJoin.Miter -> Paint.Join.MITER
            StrokeJoin.Round -> Paint.Join.ROUND
            StrokeJoin.Bevel -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }

    /**
     * Any cap outside the three listed values maps to BUTT.
     */
    private fun toPaintCap(cap: StrokeCap):Paint.Cap {
        return when (cap) {
            StrokeCap.Butt -> Paint.Cap.BUTT
            StrokeCap.Round -> Paint.Cap.ROUND
            StrokeCap.Square -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }

    }

}
