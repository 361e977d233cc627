/*
 * Queues a Glide preload for each image string so that later loads of the same source can come
 * from cache.
 */
package app.chat.labels

import android.content.Context
import com.bumptech.glide.Glide

class ImagePrefetcher(private val context: Context) {

    private val tag = "ImagePrefetcher"

    fun prefetch(images: List<String>) {
        for (image in images) {
            // Each preload is queued without waiting, so the method returns before any image has
            // loaded.
            Glide.with(context)
                .load(image)
                .preload()
        }
    }
}
