/*
 * Data binding adapters that let layouts set icons, drawables, margins and remote images on views
 * from XML attributes. Most adapters are thin wrappers that map a nullable value to an image or a
 * resource. loadImage does the Glide work, and loadCircleImage routes through it, so both follow
 * the same null, callback and transformation rules. The stroke adapters tie the stroke width to
 * whether a URL is present, so an absent URL also drops the stroke.
 */
package app.membership.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.extensions.setDrawableStart as setTextDrawableStart
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide

object ImageBindingKt {

    /**
     * Forwards to the imported TextView extension, aliased so it does not clash with this
     * adapter's own name.
     */
    @BindingAdapter("setDrawableStartFromLocal")
    @JvmStatic
    fun setDrawableStart(view: TextView, drawable: Drawable?) {
        view.setTextDrawableStart(drawable)
    }

    @BindingAdapter("setDistanceInfoImage")
    @JvmStatic
    fun ImageView.setDistanceInfoIcon(withinDistance: Boolean?) {
        // Null is treated like false, so an unset value shows the outline icon.
        if (withinDistance == null || withinDistance == false) {
            this.setImageResource(R.drawable.ic_profile_distance_info_outline)
        } else {
            this.setImageResource(R.drawable.ic_profile_distance_info)
        }
    }

    /**
     * Shares its attribute name with the Boolean adapter above; data binding picks between them by
     * the type of the bound expression.
     */
    @BindingAdapter("setDistanceInfoImage")
    @JvmStatic
    fun ImageView.setDistanceInfoIconText(distanceInfo: String?) {
        // The check is case-insensitive and matches "was" anywhere in the text, so "Was nearby"
        // gets the outline icon, as does null; any other text gets the filled icon.
        if (distanceInfo == null || distanceInfo.contains("was", true)) {
            this.setImageResource(R.drawable.ic_profile_distance_info_outline)
        } else {
            this.setImageResource(R.drawable.ic_profile_distance_info)
        }
    }

    @BindingAdapter("dynamicDrawable")
    @JvmStatic
    fun setSrcDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    @BindingAdapter("setNullableDrawable")
    @JvmStatic
    fun ImageView.setNullableDrawable(icon: Drawable?) {
        if (icon == null) {
            setImageDrawable(null)
        } else {
            setImageDrawable(icon)
        }
    }

    @BindingAdapter("setNullableImageResource")
    @JvmStatic
    fun ImageView.setNullableImageResource(icon: Int?) {
        // Resource id 0 clears the image rather than looking up a resource, so null empties the
        // view.
        if (icon == null) {
            setImageResource(0)
        } else {
            setImageResource(icon)
        }
    }

    /**
     * Extension method to load image from a URL.
     *
     * @param image Image URL, if null the placeholder or the error image is shown
     * @param listener Interface to listen the image loading callbacks
     * @param placeholder Place holder image before a URL is loaded
     * @param errorDrawable Fallback image incase of failure or if URL is null
     * @param circleTransformation, passed "top" as parameter to load image as a Partial Circle.
     */
    @BindingAdapter(
        "url",
        "onLoadListener",
        "placeHolder",
        "fallback",
        "isRound",
        "thumbnailUrl",
        requireAll = false
    )
    /**
     * requireAll = false lets a layout set any subset of these attributes; data binding passes
     * null for the ones left out.
     */
    @JvmStatic
    fun ImageView.loadImage(
        image: String?,
        listener: ImageLoadCallback?,
        placeholder: Drawable?,
        errorDrawable: Drawable?,
        circleTransformation: String?,
        thumbnailUrl: String?,
    ) {
        listener?.onStarted()

        // Same fallback as the top-level loader: placeholder, then error drawable, then an empty
        // view, followed by an immediate onSuccess.
        if (image == null) {

            if (placeholder != null) this@loadImage.setImageDrawable(placeholder) else if (errorDrawable != null) {
                this@loadImage.setImageDrawable(errorDrawable)
            } else {
                this@loadImage.setImageDrawable(null)
            }

            listener?.onSuccess()
        } else if (listener != null) {
            // With a listener Glide reports the outcome; both callbacks return false so Glide
            // still applies the loaded or error drawable to the view.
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
                    // Only the exact string "top" adds CircleCropTransformationGlide(1); an
                    // "isRound" value such as "true" is ignored.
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
                        return false
                    }
                })
                .dontAnimate()
                .let {
                    it.into(this@loadImage)
                }
        } else { // when listener is not provided
            // Same request without a listener; callers that pass no callback get no completion
            // signal for a non-null URL.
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


    /**
     * Extension method to load image from a URL for CircleImageView
     *
     * @param image Image URL, if null the placeholder or the error image is shown
     * @param photoLoadlistener Interface to listen the image loading callbacks
     * @param placeholder Place holder image before a URL is loaded
     * @param errorDrawable Fallback image incase of failure or if URL is null
     *
     */
    @BindingAdapter(
        "loadCircleImage",
        "onLoadListener",
        "placeHolder",
        "fallback",
        "isRound",
        "thumbnailUrl",
        requireAll = false
    )
    /**
     * Binds a separate loadCircleImage attribute to circular views while reusing the other
     * attribute names of loadImage.
     */
    @JvmStatic
    fun CircleImageView.loadCircleImage(
        image: String?,
        photoLoadlistener: ImageLoadCallback?,
        placeholder: Drawable?,
        errorDrawable: Drawable?,
        circleTransformation: String?,
        thumbnailUrl: String?
    ) {
        // Delegates to the six-argument loadImage above, so a circular view gets the same
        // placeholder, fallback, callback and "top" handling.
        this.loadImage(image, photoLoadlistener, placeholder, errorDrawable, circleTransformation, thumbnailUrl)

    }

    /**
     * Sets the top margin of the view to the given dimension in pixels.
     */
    @BindingAdapter("notificationImage")
    @JvmStatic
    fun setTopMargin(view: View, dimen: Float) {
        // The cast throws if the view's parent does not use margin layout params; the Float is
        // truncated, so 12.9 becomes 12 pixels with no dp conversion.
        var layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = dimen.toInt()
        // Setting layoutParams back asks the view to lay out again with the new margin.
        view.layoutParams = layoutParams
    }

    @BindingAdapter("setStrokeUrl")
    @JvmStatic
    fun WhiteStrokeImageView.setStrokeImageUrl(url: String?) {
        setRemoteUrl(url)
        // Stroke width is 4 for a non-empty URL and 0 for null or "", so views without a URL show
        // no stroke.
        setStrokeWidthSize(if (url.isNullOrEmpty()) 0 else 4)
    }

    @BindingAdapter("setAvatarUrl")
    @JvmStatic
    fun BeltaVio.setAvatarUrl(url: String?) {
        remoteUrl = url
    }

    @BindingAdapter("setLargeStrokeUrl")
    @JvmStatic
    fun WhiteStrokeImageView.setLargeStrokeImageUrl(url: String?) {
        setRemoteUrl(url)
        // Same as setStrokeImageUrl but with width 8 for a non-empty URL.
        setStrokeWidthSize(if (url.isNullOrEmpty()) 0 else 8)
    }
}
