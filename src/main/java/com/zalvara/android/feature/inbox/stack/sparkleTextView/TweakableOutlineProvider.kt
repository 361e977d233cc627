package com.zalvara.android.feature.inbox.stack.sparkleTextView

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class TweakableOutlineProvider(
    val cornerRadius: Float = 0f,
    var scaleX: Float = 1f,
    var scaleY: Float = 1f,
    var yShift: Int = 0
) : ViewOutlineProvider() {

    private val rect = Rect()

    /**
     * Without a background the rect keeps its last bounds, which start empty.
     */
    override fun getOutline(view: View?, outline: Outline?) {
        // Try to parse background view rect
        view?.background?.copyBounds(rect)
        // Apply size correction
        scale(rect, scaleX, scaleY)
        // Apply offset Y
        rect.offset(0, yShift)
        // Update outline
        outline?.setRoundRect(rect, cornerRadius)
    }
}
