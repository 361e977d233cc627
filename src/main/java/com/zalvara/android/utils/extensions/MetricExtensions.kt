/*
 * Converts between dp and pixels. dp and pixels use the system's densityDpi with integer division
 * by 160, while dpToPx and toDp use the float density.
 */
package com.zalvara.android.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * At 420 dpi the factor truncates to 2, so 300.dp() gives 150. Below 320 dpi the factor is clamped
 * to 1.
 */
fun Int.dp() = (this / (dpi() / 160).coerceAtLeast(1))

fun View.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

private fun dpi() = Resources.getSystem().displayMetrics.densityDpi

fun Int.pixels(context: Context) = this * (dpi() / 160)
/**
 * Float division, then truncation: 300 at density 2.625 gives 114.
 */
fun Int.toDp(context: Context) = (this / context.resources.displayMetrics.density).toInt()
fun Int.pixels() = this * (dpi() / 160)
