/*
 * Loads a profile image into an ImageView with Glide as a circle, showing the placeholder while
 * loading, on error and for a null URL. An exception thrown during the call also sets the
 * placeholder and is reported.
 */
package app.util3

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics

inline fun ImageView.loadProfileImage(profileUrl: String?, placeholderResId: Int) {

    try {
        Glide.with(context).load(profileUrl)
            .circleCrop()
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .fallback(placeholderResId)
            .into(this)
    } catch (e: Exception) {
        setImageResource(placeholderResId)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

object ImageBinder {
    fun loadProfileImage(imageView: ImageView, imageUrl: String?, placeholder: Int) =
        imageView.loadProfileImage(imageUrl, placeholder)
}
