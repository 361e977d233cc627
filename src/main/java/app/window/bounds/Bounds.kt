/*
 * Immutable integer rectangle that converts to and from android.graphics.Rect. It uses value
 * equality over all four edges, so two instances with the same coordinates compare and hash alike.
 * Width and height are computed on each read rather than stored.
 */
package app.window.bounds

import android.graphics.Rect

internal class Bounds(
    val left: Int,
    val top: Int,
    private val right: Int,
    private val bottom: Int,
) {
    constructor(rect: Rect) : this(
        left = rect.left,
        top = rect.top,
        right = rect.right,
        bottom = rect.bottom
    )

    /**
     * The result is not clamped: if bottom lies above top, height is negative, so top 10 and
     * bottom 4 give -6 and isEmpty stays false.
     */
    val height: Int get() = bottom - top
    val width: Int get() = right - left

    /**
     * Empty when either side is zero, so a zero-width strip with some height has no area.
     */
    val isEmpty: Boolean get() = (height == 0) || (width == 0)

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun toString(): String {
        return "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Bounds::class.java != other?.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }
}
