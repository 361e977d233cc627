package com.zalvara.android.feature.inbox.stack.sparkleTextView

import android.graphics.Rect

/**
 * Scale the rect of a view provider keeping view center as focal point
 */
internal fun scale(rect: Rect, scaleX: Float, scaleY: Float) {
    val scaledWith = rect.width() * scaleX
    val scaledHeight = rect.height() * scaleY

    // Half the size change trims each side, keeping the centre fixed: width 100 at scale 0.8 gives
    // 80, moving left and right in by 10.
    val dWidth = (rect.width() - scaledWith) / 2
    val dHeight = (rect.height() - scaledHeight) / 2

    rect.set(
        (rect.left + dWidth).toInt(),
        (rect.top + dHeight).toInt(),
        (rect.right - dWidth).toInt(),
        (rect.bottom - dHeight).toInt(),
    )
}
