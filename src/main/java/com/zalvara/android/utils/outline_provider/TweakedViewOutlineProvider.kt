/*
 * Builds a view outline from the view's background bounds. It scales them about their center,
 * moves them down and rounds the corners, and that outline is what the shadow is drawn from.
 * Callers can leave out any constructor argument and get the companion defaults.
 */
package com.zalvara.android.utils.outline_provider

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class TweakedViewOutlineProvider(
    val resources: Resources,
    var scaleX: Float = CUSTOM_SHADOW_SCALEX,
    var scaleY: Float = CUSTOM_SHADOW_SCALEY,
    var yShift: Int = CUSTOM_SHADOW_SHIFTY,
    val cornerRadius: Int = CUSTOM_SHADOW_CORNER_RADIUS

) : ViewOutlineProvider() {

    companion object {
        const val CUSTOM_SHADOW_CORNER_RADIUS = 10
        const val CUSTOM_SHADOW_SHIFTY = 9
        const val CUSTOM_SHADOW_SCALEX = 0.94f
        const val CUSTOM_SHADOW_SCALEY = 0.84f
    }

    /**
     * A single Rect is reused on every getOutline call, so outline building creates no new
     * objects.
     */
    private val rect = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        view?.background?.copyBounds(rect)
        // Example: background bounds (0,0,200,100) with scale 0.98/0.86 become (2,7,198,93). A
        // yShift of 10 then makes them (2,17,198,103), and the corners get a radius of
        // cornerRadius pixels.
        rect.scale(scaleX, scaleY)
        rect.offset(0, yShift)
        outline?.setRoundRect(rect, cornerRadius.toFloat())
    }
}

// Shrinks or grows the rect by the given factors, keeping its center in place.
fun Rect.scale(scaleX: Float, scaleY: Float) {
    // Each side moves in by half the size lost, and toInt truncates. For width 100 and scaleX
    // 0.98, deltaX is 1, so left grows by 1 and right shrinks by 1. A factor above 1 gives a
    // negative delta and grows the rect.
    val newWidth = width() * scaleX
    val newHeight = height() * scaleY
    val deltaX = (width() - newWidth) / 2
    val deltaY = (height() - newHeight) / 2
    set(
        (left + deltaX).toInt(),
        (top + deltaY).toInt(),
        (right - deltaX).toInt(),
        (bottom - deltaY).toInt()
    )
}
