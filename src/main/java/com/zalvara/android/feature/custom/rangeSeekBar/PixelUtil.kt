package com.zalvara.android.feature.custom.rangeSeekBar

import android.content.Context
import android.util.TypedValue

/**
 * Converts sizes given in dp to pixels of the context's display.
 */
object PixelUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}

fun Int.toPx(context: Context): Int = PixelUtil.dpToPx(context, this)
