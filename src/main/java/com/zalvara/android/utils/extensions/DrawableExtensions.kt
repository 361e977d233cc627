package com.zalvara.android.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Resolves the drawable with the given theme, or against this context's own theme when none is given.
 */
@Deprecated("")
fun Context.getDrawableCompat(@DrawableRes drawable: Int, theme: Resources.Theme? = null): Drawable? =
    if (theme != null) ResourcesCompat.getDrawable(resources, drawable, theme)
    else ContextCompat.getDrawable(this, drawable)

/**
 * The given theme is passed to VectorDrawableCompat.create, which returns null when the resource
 * cannot be inflated.
 */
@Deprecated("")
fun Context.getVectorDrawable(@DrawableRes vectorRes: Int, theme: Resources.Theme? = null): VectorDrawableCompat? =
    VectorDrawableCompat.create(resources, vectorRes, theme)
