package insets

import android.content.Context
import android.util.TypedValue

/**
 * Convert DP value(float) to PX(int)
 */
fun Context.dpToPx(dp: Float): Int {
    // toInt truncates: 10dp at density 2.625 is 26.25, so 26px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}

/**
 * Multiplies [px] by the display density.
 */
fun Context.pxToDp(px: Int): Float {
    return resources.displayMetrics.density * px
}
