/*
 * Implements ImagePreloader by asking Glide to fetch each URL into its cache without a view to
 * show it.
 */
package app.teldetra.db

import android.content.Context
import com.bumptech.glide.Glide

public class GlideImagePreloader(
    private val context: Context,
) : ImagePreloader {
    override fun loadImages(images: List<String>) {
        for (urlString in images) {
            // Class name lookup whose result is not used.
            GlideImagePreloader::class.simpleName
            Glide.with(context).load(urlString).preload()
        }
    }
}
