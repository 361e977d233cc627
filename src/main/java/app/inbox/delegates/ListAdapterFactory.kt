/*
 * Supplies AsyncDifferConfig instances for carousel lists, so list diffs are computed on a shared
 * background pool.
 */
package app.inbox.delegates

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.CarousalItem
import app.matches.tabs.NamedThreadFactory
import app.matches.tabs.ThreadNameProvider
import java.util.concurrent.Executors

object ListAdapterFactory {
    private val diffCallback = object : DiffUtil.ItemCallback<CarousalItem>() {
        // Both checks compare with equals, so an item whose fields changed counts as a different
        // item: it is removed and inserted rather than updated in place.
        override fun areItemsTheSame(oldItem: CarousalItem, newItem: CarousalItem) = oldItem.equals(newItem)
        override fun areContentsTheSame(oldItem: CarousalItem, newItem: CarousalItem) = oldItem.equals(newItem)
    }

    /**
     * The pool is created lazily on the first createAdapter call.
     */
    private val threadPoolExecutor by lazy {
        val numberOfThreads = 2

        // One shared two-thread pool so that list diffs run off the main thread.
        Executors.newFixedThreadPool(numberOfThreads, NamedThreadFactory(ThreadNameProvider()))
    }

    /**
     * Each call builds a new config, but every config shares the same executor.
     */
    fun createAdapter(): AsyncDifferConfig<CarousalItem> {
        return AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(threadPoolExecutor).build()
    }
}
