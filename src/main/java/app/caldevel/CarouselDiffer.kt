/*
 * Supplies the diff setup for the carousel adapter, in which every carousel shares one callback
 * and one small pool of background threads for computing list diffs.
 */
package app.caldevel

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.PremiumListItem
import app.matches.tabs.NamedThreadFactory
import app.matches.tabs.ThreadNameProvider
import java.util.concurrent.Executors

object CarouselDiffer {

    /**
     * Both checks use equality, so an item whose fields change counts as a removal plus an
     * insertion rather than an in-place update.
     */
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PremiumListItem>() {
        override fun areItemsTheSame(
            oldItem: PremiumListItem,
            newItem: PremiumListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PremiumListItem,
            newItem: PremiumListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The pool is created on first use and then kept for every later differ.
     */
    private val sharedExecutor by lazy {
        Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameProvider()))
    }

    fun createDiffer(): AsyncDifferConfig<PremiumListItem> {
        // All calls share one pool of two named threads.
        val executorService = sharedExecutor
        return AsyncDifferConfig.Builder(DIFF_CALLBACK).setBackgroundThreadExecutor(executorService).build()
    }
}
