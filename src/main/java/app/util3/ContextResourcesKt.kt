package app.util3

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Resolves the drawable through ResourcesCompat with the given theme, or through ContextCompat when no theme is given.
 */
fun Context.getDrawableCompat(
    @DrawableRes drawable: Int, theme: Resources.Theme? = null
): Drawable? {
    return if (theme != null) ResourcesCompat.getDrawable(resources, drawable, theme)
    else ContextCompat.getDrawable(this, drawable)
}

/**
 * VectorDrawableCompat.create returns null when the resource cannot be parsed as a vector.
 */
fun Context.getVectorDrawableCompat(@DrawableRes vectorRes: Int, theme: Resources.Theme? = null) =
    VectorDrawableCompat.create(this.resources, vectorRes, theme)
