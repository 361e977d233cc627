/*
 * Extension helpers for TextView and Drawable. They show text wrapped in the italic_text_wrapper
 * string resource, either as plain text or styled as sans-serif, italic and coloured. They also
 * read or replace one of the four relative compound drawables, load drawables from resources and
 * tint them. Each drawable setter reads the other three current drawables and writes all four
 * back, so the other three are kept, but every drawable's bounds are reset to its intrinsic size.
 */
package com.zalvara.android.utils.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gujaratishaadi.android.R
import app.text.spans.buildSpannable

/**
 * The text becomes the formatted wrapper string with the text as its argument, resolved through
 * rootView's resources.
 */
fun TextView.setWrappedItalicText(text: String) {
    this.text = rootView.resources.getString(R.string.italic_text_wrapper, text)
}

/**
 * The colour is a resource id, resolved against the view's context; the spans nest sans-serif,
 * then italic, then colour around the wrapped message.
 */
fun TextView.bindItalicText(message: String, @ColorRes color: Int = R.color.zalvara_grey_color_3) {
    this.text = buildSpannable {
        sansSerif {
            italic {
                foregroundColor(ContextCompat.getColor(this@bindItalicText.context, color)) {
                    +rootView.resources.getString(R.string.italic_text_wrapper, message)
                }
            }
        }
    }.build()
}

/**
 * The array order is start, top, end, bottom, and the index-based getters below depend on it.
 */
private val TextView.drawables: Array<Drawable> get() = this.compoundDrawablesRelative

var TextView.drawableStart: Drawable?
    get() = this.drawables[0]
    set(value) {
        this.setDrawables(value, drawableTop, drawableEnd, drawableBottom)
    }


/** [drawableStart] as a call: `view.setDrawableStart(drawable)`. */
@JvmName("applyDrawableStart")
fun TextView.setDrawableStart(drawable: Drawable?) {
    drawableStart = drawable
}

/**
 * The JvmName keeps this function from clashing with the property getter, which has the same JVM
 * signature; setDrawableStart is renamed for the same reason.
 */
@JvmName("readDrawableStart")
fun TextView.getDrawableStart(): Drawable? = drawableStart

/** [drawableEnd] as a call, on the receiver or on the view given first. */
@JvmName("applyDrawableEnd")
fun TextView.setDrawableEnd(drawable: Drawable?) {
    drawableEnd = drawable
}

/**
 * This top-level form only delegates to the receiver version.
 */
@JvmName("applyDrawableEndOf")
fun setDrawableEnd(view: TextView, drawable: Drawable?) = view.setDrawableEnd(drawable)

var TextView.drawableTop: Drawable?
    get() = this.drawables[1]
    set(value) {
        this.setDrawables(drawableStart, value, drawableEnd, drawableBottom)
    }


var TextView.drawableEnd: Drawable?
    get() = this.drawables[2]
    set(value) {
        this.setDrawables(drawableStart, drawableTop, value, drawableBottom)
    }

var TextView.drawableBottom: Drawable?
    get() = this.drawables[3]
    set(value) {
        this.setDrawables(drawableStart, drawableTop, drawableEnd, value)
    }

/**
 * With relative drawables, start and end swap sides in right-to-left layouts, and each drawable is
 * sized to its intrinsic bounds.
 */
private fun TextView.setDrawables(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun View.drawable(@DrawableRes id: Int) = this.context.drawable(id)

fun Fragment.drawable(@DrawableRes id: Int) = requireContext().drawable(id)

/**
 * The theme is null, so theme attributes inside the drawable are not resolved; the !! throws if
 * getDrawable returns null.
 */
fun Context.drawable(@DrawableRes id: Int): Drawable = this.resources.getDrawable(id, null)!!

/**
 * mutate() keeps the colour filter from reaching other drawables that share this one's constant
 * state; SRC_IN keeps the drawable's alpha shape and replaces its colour.
 */
fun Drawable.tint(@ColorInt color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    mutate().setColorFilter(color, mode)
}
