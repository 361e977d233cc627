/*
 * Gives View and Context shorthands for colors, drawables, inflaters and dp conversion, with each
 * View version delegating to its context.
 */
package view.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

fun View.getColor(colorRes: Int): Int = context.getColorCompat(colorRes)

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun View.getDrawable(drawableRes: Int): Drawable? =
    context.getDrawableCompat(drawableRes)

fun Context.getDrawableCompat(drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Context.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

/**
 * Scales by densityDpi over DENSITY_DEFAULT (160) and rounds the result, so at 480 dpi, 16 dp
 * becomes 16 × 3 = 48 px.
 */
fun Context.dpToPx(dp: Float): Int {
    return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
}
