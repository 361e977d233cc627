/*
 * Helpers that measure drawable arrays and resize or tint a drawable, where a missing drawable
 * counts as zero size.
 */
package view.extensions2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun intrinsicHeight(drawable: Drawable?) = drawable?.intrinsicHeight ?: 0

/**
 * Only indices 0 and 2 are read, so the array needs at least three entries. For example, heights
 * 24 and null give 24.
 */
fun Array<Drawable?>.maxIntrinsicHeight() = maxOf(intrinsicHeight(get(0)), intrinsicHeight(get(2)))

fun Array<Drawable?>.totalIntrinsicWidth() = intrinsicWidth(get(0)) + intrinsicWidth(get(2))

fun intrinsicWidth(drawable: Drawable?) = drawable?.intrinsicWidth ?: 0

fun Array<Drawable?>.hasDrawables() = get(0) != null || get(2) != null

fun Drawable.sizedBitmapDrawable(context: Context, width: Int?, height: Int?): Drawable {
  // If either dimension is missing, the drawable is returned unchanged. Otherwise it is drawn into
  // a new ARGB_8888 bitmap of that size, which also resets this drawable's bounds.
  return if (width == null || height == null) {
    this
  } else {
    val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(out)
    setBounds(0, 0, width, height)
    draw(canvas)
    BitmapDrawable(context.resources, out)
  }
}

fun Drawable.tint(@ColorInt color: Int?): Drawable {
  // Returns the receiver rather than the wrapper from DrawableCompat.wrap, and a null color leaves
  // the drawable untinted.
  return apply {
    if (color != null) {
      DrawableCompat.setTintList(DrawableCompat.wrap(this), ColorStateList.valueOf(color))
    }
  }
}
