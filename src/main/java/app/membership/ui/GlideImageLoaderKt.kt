/*
 * Loads an image string into an ImageView through Glide, or shows a local drawable when the string
 * is null. Callers get onStarted first. A null string then reports onSuccess at once, while a
 * non-null one reports onSuccess or onError from Glide's request listener, and only when a
 * callback was passed. Both Glide branches build the same request (optional placeholder, optional
 * error drawable, the "top" transformation, dontAnimate) and differ only in whether a listener is
 * attached.
 */
package app.membership.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide

internal fun ImageView.loadImage(
    image: String?,
    listener: ImageLoadCallback? = null,
    placeholder: Drawable? = null,
    errorDrawable: Drawable? = null,
    circleTransformation: String? = null
) {
    listener?.onStarted()

    if (image == null) {

        // For a null string the fallback order is placeholder, then error drawable, then clearing
        // the view, so the view never keeps an earlier image.
        if (placeholder != null) setImageDrawable(placeholder) else if (errorDrawable != null) {
            setImageDrawable(errorDrawable)
        } else {
            setImageDrawable(null)
        }

        // No request is made on this path, so success is reported synchronously before the
        // function returns.
        listener?.onSuccess()
    } else if (listener != null) {
        Glide.with(this@loadImage.context)
            .load(image)
            .let {
                if (placeholder != null) it.placeholder(placeholder)
                it
            }
            .let {
                if (errorDrawable != null) it.error(errorDrawable)
                it
            }
            .let {
                // Only the exact, case-sensitive value "top" adds the transformation; any other
                // non-null value is ignored.
                if (circleTransformation != null) {
                    if (circleTransformation == "top") {
                        it.transform(CircleCropTransformationGlide(1)).into(this@loadImage)
                    }
                }
                it
            }
            .listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    listener.onError()
                    // Returning false lets Glide go on to show the error drawable on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    listener.onSuccess()
                    // Returning false lets Glide set the loaded drawable on the view itself.
                    return false
                }
            })
            .dontAnimate()
            .let {
                it.into(this@loadImage)
            }
    } else { // when listener is not provided
        // Same request as above without a listener, so a non-null URL produces no completion
        // callback.
        Glide.with(this@loadImage.context)
            .load(image)
            .let {
                if (placeholder != null) it.placeholder(placeholder)
                it
            }
            .let {
                if (errorDrawable != null) it.error(errorDrawable)
                it
            }
            .let {
                if (circleTransformation != null) {
                    if (circleTransformation == "top") {
                        it.transform(CircleCropTransformationGlide(1)).into(this@loadImage)
                    }
                }
                it
            }
            .dontAnimate()
            .let {
                it.into(this@loadImage)
            }
    }

}
