package app.util3

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Resolves the drawable through ContextCompat.
 */
fun Context.getDrawableCompat(
    @DrawableRes drawable: Int, theme: Resources.Theme? = null
): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

/**
 * VectorDrawableCompat.create returns null when the resource cannot be parsed as a vector.
 */
fun Context.getVectorDrawableCompat(@DrawableRes vectorRes: Int, theme: Resources.Theme? = null) =
    VectorDrawableCompat.create(this.resources, vectorRes, theme)
