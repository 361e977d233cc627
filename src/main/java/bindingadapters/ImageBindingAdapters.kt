/*
 * Binding adapters for views: setVisible shows or removes a view, three setters put a drawable
 * into an ImageView, and the two loadImage forms fetch a URL through Glide or pass every option to
 * ImageBindingKt's loader.
 */
@file:JvmName("ImageBindingAdapters")

package bindingadapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.membership.ui.ImageBindingKt
import app.membership.ui.ImageLoadCallback
import com.bumptech.glide.Glide

/** Adapters of the profile-card and event-card bindings. */
fun setVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * A null drawable clears the image.
 */
fun setImage(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

fun setImageDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

fun setDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

/** The image at [url] by Glide. */
fun ImageView.loadImage(url: String?) {
    // Glide ties the request to this view's context.
    Glide.with(context).load(url).into(this)
}

/** ImageBindingKt's loadImage (url, listener, placeholder, fallback, isRound, thumbnailUrl). */
fun loadImage(
    view: ImageView, url: String?, listener: ImageLoadCallback?, placeholder: Drawable?,
    errorDrawable: Drawable?, circleTransformation: String?, thumbnailUrl: String?
) = with(ImageBindingKt) { view.loadImage(url, listener, placeholder, errorDrawable, circleTransformation, thumbnailUrl) }
