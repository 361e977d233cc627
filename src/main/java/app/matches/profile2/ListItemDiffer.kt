package app.matches.profile2

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.matches.listing.ListItem
import java.util.concurrent.Executors
import app.matches.tabs.NamedThreadFactory
import app.matches.tabs.ThreadNameProvider

/**
 * A helper for diffing lists of [ListItem] objects on background threads.
 */
object ListItemDiffer {

    private val diffCallback: ListItemDiffCallback = ListItemDiffCallback()

    private val backgroundExecutor by lazy {
        // Integer division gives two threads.
        val threads = 4/2
        val threadFactory = NamedThreadFactory(ThreadNameProvider())
        Executors.newFixedThreadPool(/* nThreads = */ threads, threadFactory)
    }

    private class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Profiles match by id, so an edited profile is diffed as a content change rather than
            // a removal plus an insertion.
            return if (oldItem is ProfileId && newItem is ProfileId) {
                oldItem.id == newItem.id
            } else {
                oldItem == newItem
            }
        }

        // Relies on equals of each item type to detect changed content.
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Creates an [AsyncDifferConfig] that uses [ListItemDiffCallback] and a fixed
     * background thread pool to compute differences between lists of [ListItem] items.
     */
    fun createAsyncDiffer(): AsyncDifferConfig<ListItem> {
        // Every call reuses one shared two-thread pool, so all adapters diff on the same threads.
        return AsyncDifferConfig.Builder<ListItem>(diffCallback).setBackgroundThreadExecutor(backgroundExecutor).build()
    }
}
